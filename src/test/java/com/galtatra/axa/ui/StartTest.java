/*
 * Starts the app as the platform launcher would. It asks the package manager for the launch intent
 * of the app's own package, loads the class that intent names, and builds that activity from the
 * intent. It then checks that the activity is LanguageActivity on page 0, showing Arabic with the
 * left arrow not visible, and prints a line saying so.
 */
package com.galtatra.axa.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.galtatra.axa.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 1: the app starts as Android starts it, from its manifest's launcher. This is the README's
 * start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensLanguagePickerOnArabic() throws Exception {
        final Context app = RuntimeEnvironment.getApplication();
        // The application object is the class the manifest names, so this fails if the manifest
        // names another one.
        assertTrue(app instanceof AxaApp);

        final Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass throws ClassCastException if the named launcher class is not an Activity,
        // which fails the test early.
        final Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        final Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity instanceof LanguageActivity);
        assertEquals(0, ((ViewPager) activity.findViewById(R.id.pager)).getCurrentItem());
        assertEquals(app.getString(R.string.arabic), Screens.page((LanguageActivity) activity, 0).<TextView>findViewById(R.id.tvLang).getText());
        // Only "not VISIBLE" is required, so either GONE or INVISIBLE passes.
        assertTrue(activity.findViewById(R.id.ibLeft).getVisibility() != View.VISIBLE);
        System.out.println("Started " + activity.getClass().getSimpleName() + " on page 0 (Arabic), left arrow hidden");
    }
}
