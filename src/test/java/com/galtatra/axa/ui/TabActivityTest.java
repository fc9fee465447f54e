/*
 * Opens TabActivity with an intent like the one the menu sends, a Menu section under
 * MENU_ITEM_KEY, with Arabic saved as the language before each test. In the cases checked, the
 * screen shows either a WebView or the quote pager, and the other is GONE. assertWeb checks that
 * the WebView is shown, the pager is hidden and the last URL loaded matches. The tests cover the
 * web sections and their progress bar, the seven-page quote pager, closing the screen, the flag,
 * and the back key stepping through web history.
 */
package com.galtatra.axa.ui;

import static com.galtatra.axa.ui.Screens.click;
import static com.galtatra.axa.ui.Screens.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtatra.axa.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Jobs 6, 7 and 8: the tab screen as the menu opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class TabActivityTest {

    /**
     * The client section's address, used as the expected first load and as the page passed to the
     * WebViewClient callbacks.
     */
    private static final String CLIENT = "https://portal.insurer.example/Client";

    private TabActivity activity;
    private WebView webview;
    private ViewPager pager;

    /**
     * Runs before each test, so the flag and page texts come from Arabic; the flag test expects
     * the Arabic drawable.
     */
    @Before
    public void saveLanguage() {
        MemoryCommunicator.set(MemoryCommunicator.Keys.LANG, LanguageActivity.Langs.ar.toString());
    }

    /**
     * open can be called more than once in a test; each call builds a new activity and replaces
     * the fields, so later asserts read only the newest one.
     */
    private void open(final MenuActivity.Menu section) {
        final Intent intent = new Intent(RuntimeEnvironment.getApplication(), TabActivity.class)
                .putExtra(MenuActivity.MENU_ITEM_KEY, section);
        activity = Robolectric.buildActivity(TabActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        webview = activity.findViewById(R.id.webview);
        pager = activity.findViewById(R.id.pager);
    }

    private void assertWeb(final String url) {
        assertEquals(View.VISIBLE, webview.getVisibility());
        assertEquals(View.GONE, pager.getVisibility());
        // getLastLoadedUrl returns what the shadow recorded from loadUrl; no page is fetched.
        assertEquals(url, shadowOf(webview).getLastLoadedUrl());
    }

    @Test
    public void webSectionsShowTheirPageWithProgress() {
        open(MenuActivity.Menu.CLIENT);
        assertWeb(CLIENT);

        final View progressBar = activity.findViewById(R.id.progressBar);
        final WebViewClient client = shadowOf(webview).getWebViewClient();
        // The client's callbacks are called by hand because the shadow WebView loads nothing;
        // onPageStarted must show the progress bar and onPageFinished must hide it.
        client.onPageStarted(webview, CLIENT, null);
        assertEquals(View.VISIBLE, progressBar.getVisibility());
        client.onPageFinished(webview, CLIENT);
        assertEquals(View.GONE, progressBar.getVisibility());

        // Clicking Quote and then Claim switches from the pager back to the web view and loads the
        // claim page, so a section can be changed from either mode.
        click(activity.findViewById(R.id.ibQuote));
        click(activity.findViewById(R.id.ibClaim));
        assertWeb("https://portal.insurer.example/ClaimSubmission/");
        click(activity.findViewById(R.id.ibComplaint));
        assertWeb("http://www.insurer.example/complaints-mobile/");
        click(activity.findViewById(R.id.ibClient));
        assertWeb(CLIENT);

        // Opening directly on a section loads that section's page without any tab click.
        open(MenuActivity.Menu.CLAIM);
        assertWeb("https://portal.insurer.example/ClaimSubmission/");
        open(MenuActivity.Menu.COMPLAINT);
        assertWeb("http://www.insurer.example/complaints-mobile/");
    }

    @Test
    public void quotePagerStepsThroughSevenQuotesAndOpensOne() {
        open(MenuActivity.Menu.QUOTE);
        assertEquals(View.VISIBLE, pager.getVisibility());
        assertEquals(View.GONE, webview.getVisibility());

        // Both arrays are indexed by page position 0 to 6, and their order is the order in which
        // the pager must show the quotes.
        final int[] labels = {R.string.foreigners, R.string.medical, R.string.tpl, R.string.motor,
                R.string.compulsory, R.string.residential, R.string.travel};
        final int[] images = {R.drawable.foreigners, R.drawable.medical, R.drawable.tpi, R.drawable.motor_all_risk,
                R.drawable.compulsory_motor, R.drawable.residential_all_risk, R.drawable.travel};
        final View ibLeft = activity.findViewById(R.id.ibLeft);
        final View ibRight = activity.findViewById(R.id.ibRight);
        // Page 0 is checked without a click, and each later pass clicks right once, so the pass at
        // i expects position i, the left arrow shown only when i is above 0 and the right arrow
        // shown only when i is below 6.
        for (int i = 0; i < 7; i++) {
            if (i > 0) {
                click(ibRight);
            }
            assertEquals(i, pager.getCurrentItem());
            assertEquals(activity.getString(labels[i]), page(activity, i).<TextView>findViewById(R.id.tvLang).getText());
            final ImageView image = page(activity, i).findViewById(R.id.ibQuote);
            assertEquals(images[i], shadowOf(image.getDrawable()).getCreatedFromResId());
            assertEquals(i > 0, ibLeft.getVisibility() == View.VISIBLE);
            assertEquals(i < 6, ibRight.getVisibility() == View.VISIBLE);
        }
        // On the last page, right() must leave the position at 6.
        activity.right();
        assertEquals(6, pager.getCurrentItem());
        for (int i = 5; i >= 0; i--) {
            click(ibLeft);
            assertEquals(i, pager.getCurrentItem());
        }
        assertEquals(View.GONE, ibLeft.getVisibility());
        activity.left();
        assertEquals(0, pager.getCurrentItem());

        click(ibRight);
        // Tapping the image on page 1, the medical quote, must hide the pager and load the medical
        // quote form in the web view.
        click(page(activity, 1).findViewById(R.id.ibQuote));
        assertWeb("https://portal.insurer.example/Quotations/Home/User?quote=Medical");
    }

    @Test
    public void homeAndHeaderCloseTheScreen() {
        open(MenuActivity.Menu.CLIENT);
        click(activity.findViewById(R.id.ibHome));
        // isFinishing turns true once finish has been called; home and the header both close the
        // screen this way.
        assertTrue(activity.isFinishing());
        open(MenuActivity.Menu.CLIENT);
        click(activity.findViewById(R.id.ivHeader));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void flagShowsTheLanguageAndOpensTheLanguagePages() {
        open(MenuActivity.Menu.CLIENT);
        final ImageView flag = activity.findViewById(R.id.ibLang);
        assertEquals(R.drawable.ar_red, shadowOf(flag.getDrawable()).getCreatedFromResId());
        click(flag);
        assertEquals(LanguageActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backStepsThroughTheWebHistoryThenCloses() {
        open(MenuActivity.Menu.CLIENT);
        // Robolectric's WebView keeps no history of its own: record the two pages it has shown.
        shadowOf(webview).pushEntryToHistory(CLIENT);
        shadowOf(webview).pushEntryToHistory("https://portal.insurer.example/ClaimSubmission/");
        // The same key-down event is sent twice. The first press, with two recorded entries, calls
        // goBack once and leaves the activity open. The second press finishes the activity.
        // onKeyDown must report the key as handled both times.
        final KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(1, shadowOf(webview).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertTrue(activity.isFinishing());
    }
}
