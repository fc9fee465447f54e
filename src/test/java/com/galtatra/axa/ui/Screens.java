package com.galtatra.axa.ui;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.galtatra.axa.R;

/**
 * What the tests do on the app's screens as a user does.
 */
final class Screens {

    private Screens() {
    }

    /**
     * Clicks v, then lets the main looper run, as ButterKnife's debouncing waits for it.
     */
    static void click(final View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The view of the pager's page at position.
     */
    static View page(final FragmentActivity activity, final int position) {
        return activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + position).getView();
    }
}
