/*
 * Drives LanguageActivity under Robolectric and checks its three-page language pager, the arrow
 * buttons, the language button and the footer. start builds a fresh activity for each test and
 * idles the main looper before looking up the pager and the arrows. assertPage checks the
 * position, the page label and both arrow visibilities in one call. Pages are found through
 * Screens.page by the tag the pager gives each fragment, so a page's fragment must exist before
 * its view is read. The pages run Arabic, French and English at positions 0 to 2.
 */
package com.galtatra.axa.ui;

import static com.galtatra.axa.ui.Screens.click;
import static com.galtatra.axa.ui.Screens.page;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtatra.axa.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs 2, 3 and 4: the language pages, choosing a language, and the portal footer.
 */
@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {

    private LanguageActivity activity;
    private ViewPager pager;
    private View ibLeft;
    private View ibRight;

    @Before
    public void start() {
        activity = Robolectric.setupActivity(LanguageActivity.class);
        // Idling runs queued main-thread work, such as creating the pager's fragments; without it
        // page could find no fragment and fail on a null view.
        shadowOf(Looper.getMainLooper()).idle();
        pager = activity.findViewById(R.id.pager);
        ibLeft = activity.findViewById(R.id.ibLeft);
        ibRight = activity.findViewById(R.id.ibRight);
    }

    /**
     * label is a string resource id compared with the text of that page's tvLang; left and right
     * are View visibility constants such as VISIBLE or GONE.
     */
    private void assertPage(final int position, final int label, final int left, final int right) {
        assertEquals(position, pager.getCurrentItem());
        assertEquals(activity.getString(label), page(activity, position).<TextView>findViewById(R.id.tvLang).getText());
        assertEquals(left, ibLeft.getVisibility());
        assertEquals(right, ibRight.getVisibility());
    }

    @Test
    public void arrowsStepThroughThePagesAndStopAtBothEnds() {
        click(ibRight);
        assertPage(1, R.string.french, View.VISIBLE, View.VISIBLE);
        click(ibRight);
        assertPage(2, R.string.english, View.VISIBLE, View.GONE);
        // Calls right() directly on the last page to check that the position stays at 2 rather
        // than moving past the end.
        activity.right();
        assertPage(2, R.string.english, View.VISIBLE, View.GONE);
        click(ibLeft);
        assertPage(1, R.string.french, View.VISIBLE, View.VISIBLE);
        click(ibLeft);
        assertPage(0, R.string.arabic, View.GONE, View.VISIBLE);
        // Likewise, left() on the first page must leave the position at 0.
        activity.left();
        assertPage(0, R.string.arabic, View.GONE, View.VISIBLE);
    }

    @Test
    public void swipeSetsTheArrows() {
        // setCurrentItem takes the place of a swipe; the looper is idled before the arrows are
        // read, so any posted page-change work has run.
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertPage(2, R.string.english, View.VISIBLE, View.GONE);
    }

    @Test
    public void languageButtonSavesTheLanguageAndOpensTheMenuWithItsFlag() {
        click(ibRight);
        // Clicking the French page's language button stores "fr" under LANG and starts
        // MenuActivity; the menu is then built from that same intent, so its flag shows what it
        // reads from the stored language.
        click(page(activity, 1).findViewById(R.id.ibLang));
        assertEquals("fr", MemoryCommunicator.getString(MemoryCommunicator.Keys.LANG));

        final Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MenuActivity.class.getName(), next.getComponent().getClassName());
        final MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, next).setup().get();
        final ImageView flag = menu.findViewById(R.id.ibLang);
        assertEquals(R.drawable.fr_red, shadowOf(flag.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void footerOpensThePortalInABrowser() {
        // The footer starts an ACTION_VIEW intent for the portal, so the system chooses which app
        // opens it.
        click(activity.findViewById(R.id.tvFooter));
        final Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("http://www.insurer-portal.example/", next.getDataString());
    }
}
