/*
 * Runs a screen that switches between a WebView showing portal pages and a ViewPager of seven
 * quote fragments. onCreate binds the views, sets up the WebView and the pager, and shows the
 * WebView; if the launching intent names a menu item, it then runs that item's click handler. The
 * fragments share BaseQuoteFragment, which reports its Quote to this activity through
 * QuoteFragmentsCallbacks, and quote maps that value to a portal page and loads it. The arrow
 * buttons and the back key move through the pager pages or the WebView history. The visibility of
 * the WebView, the pager and the progress bar decides which part the user sees.
 */
package com.galtatra.axa.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtatra.axa.R;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.util.ArrayList;
import java.util.List;

public class TabActivity extends AppCompatActivity implements QuoteFragmentsCallbacks {

    public static final String SITE_URL = "http://www.insurer.example/";
    @Bind(R.id.progressBar)
    SmoothProgressBar progressBar;
    @Bind(R.id.ivHeader)
    ImageView imHeader;
    @Bind(R.id.pager)
    ViewPager pager;
    @Bind(R.id.webview)
    WebView webview;
    @Bind(R.id.llBtnContainer)
    LinearLayout llBtnContainer;
    @Bind(R.id.ibLeft)
    ImageButton ibLeft;
    @Bind(R.id.ibRight)
    ImageButton ibRight;
    @Bind(R.id.ibLang)
    ImageView ibLang;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView, since it looks up the @Bind views in the
        // inflated layout, and every later step in onCreate uses those fields.
        setContentView(R.layout.activity_tab);
        ButterKnife.bind(this);
        MenuActivity.initIbLang(ibLang, this);
        // The first page has nothing to its left, so the left arrow starts hidden; animateArrows
        // later switches it between VISIBLE and GONE.
        ibLeft.setVisibility(View.INVISIBLE);
        initWebView();
        initPager();
        // By default the WebView is shown and the pager hidden; a QUOTE menu item reverses this
        // below through clickQuote.
        switchViews();

        // The handlers get a null view because no button was pressed. A menu value outside these
        // four cases leaves the WebView showing with no page loaded.
        if (getIntent().hasExtra(MenuActivity.MENU_ITEM_KEY)) {
            switch ((MenuActivity.Menu) getIntent().getSerializableExtra(MenuActivity.MENU_ITEM_KEY)) {
                case CLIENT:
                    clickClient(null);
                    break;
                case CLAIM:
                    clickClaim(null);
                    break;
                case QUOTE:
                    clickQuote(null);
                    break;
                case COMPLAINT:
                    clickComplaint(null);
                    break;
            }
        }
    }

    /**
     * The list order is the page order, indices 0 to 6. left, right and animateArrows use 6 as the
     * last index, so the page count must stay at seven for those bounds to hold.
     */
    private void initPager() {
        final List<Class<? extends Fragment>> fragments = new ArrayList<>();
        fragments.add(ForeignersFramgent.class);
        fragments.add(MedicalFramgent.class);
        fragments.add(TPLFramgent.class);
        fragments.add(MotorFramgent.class);
        fragments.add(CompulsoryFramgent.class);
        fragments.add(ResidentialFramgent.class);
        fragments.add(TravelFramgent.class);
        final SuchPagerAdapter suchPagerAdapter = new SuchPagerAdapter(getSupportFragmentManager(), fragments);
        pager.setAdapter(suchPagerAdapter);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(final int position) {
                animateArrows();
            }

            @Override
            public void onPageScrollStateChanged(final int state) {
            }
        });
    }

    @OnClick(R.id.ibHome)
    void clickHome(final View view) {
        AnimateUtils.animateClick(view, this);
        finish();
    }

    @OnClick(R.id.ibLeft)
    void clickLeft(final View view) {
        AnimateUtils.animateClick(view, this);
        left();
    }

    @OnClick(R.id.ibRight)
    void clickRight(final View view) {
        AnimateUtils.animateClick(view, this);
        right();
    }

    /**
     * Closes the activity like the home button, but without the click animation.
     */
    @OnClick(R.id.ivHeader)
    void clickHeader() {
        finish();
    }

    /**
     * Clears any running animation on both arrows. It then shows the left arrow only past page 0
     * and the right arrow only before page 6; for example, on page 6 the right arrow is GONE and
     * the left is VISIBLE.
     */
    private void animateArrows() {
        ibLeft.clearAnimation();
        ibRight.clearAnimation();
        if (pager.getCurrentItem() > 0) {
            ibLeft.setVisibility(View.VISIBLE);
        } else {
            ibLeft.setVisibility(View.GONE);
        }
        if (pager.getCurrentItem() < 6) {
            ibRight.setVisibility(View.VISIBLE);
        } else {
            ibRight.setVisibility(View.GONE);
        }
    }

    @Override
    public void left() {
        if (pager.getCurrentItem() > 0) {
            pager.setCurrentItem(pager.getCurrentItem() - 1);
        }
    }

    @Override
    public void right() {
        if (pager.getCurrentItem() < 6) {
            pager.setCurrentItem(pager.getCurrentItem() + 1);
        }
    }

    @Override
    public void quote(final Quote quote) {
        switchViews();
        String link = null;
        switch (quote) {
            case FOREIGHERS:
                link = "https://portal.insurer.example/Quotations/Home/User?quote=Foreigners";
                break;
            case MEDICAL:
                link = "https://portal.insurer.example/Quotations/Home/User?quote=Medical";
                break;
            case TPL:
                link = "https://portal.insurer.example/Quotations/Home/User?quote=TPL";
                break;
            case MOTOR_ALL_RISKS:
                link = "https://portal.insurer.example/Quotations/Home/User?quote=MotorAllRisk";
                break;
            case COMPULSORY_MOTOR:
                link = "https://portal.insurer.example/Quotations/Home/User?quote=CompulsoryMotor";
                break;
            case RESIDENTIAL_ALL_RISK:
                link = "https://portal.insurer.example/Quotations/Home/User?quote=ResidentialAllRisk";
                break;
            case TRAVEL:
                link = "https://portal.insurer.example/Quotations/Home/User?quote=Travel";
                break;
        }
        webview.loadUrl(link);
    }

    private void initWebView() {
        final WebSettings settings = webview.getSettings();
        // Quote and client pages open popups from script, which is why script windows are on. With
        // multiple windows off, such a popup opens in this WebView, as no chrome client makes windows.
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setGeolocationEnabled(false);
        settings.setSupportMultipleWindows(false);
        // App cache and database storage each get a path under the app's database directory, using
        // the names given. DOM storage lets portal pages keep local state.
        settings.setAppCacheEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAppCachePath(getApplicationContext().getDatabasePath("myAppCache").getAbsolutePath());
        settings.setDatabasePath(getApplicationContext().getDatabasePath("myDatabase").getAbsolutePath());
        // Setting a WebViewClient keeps link navigation inside this WebView. Its callbacks show
        // and start the progress bar when any load begins, and hide and stop it when the load
        // ends.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
                progressBar.progressiveStart();
            }

            @Override
            public void onPageFinished(final WebView view, final String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
                progressBar.progressiveStop();
            }
        });
    }

    @OnClick(R.id.ibLang)
    void clickLang(final View view) {
        AnimateUtils.animateClick(view, this);
        startActivity(new Intent(this, LanguageActivity.class));
    }

    @OnClick(R.id.ibClient)
    void clickClient(final View view) {
        AnimateUtils.animateClick(view, this);
        // switchViews comes before loadUrl so the WebView is visible while the client page loads.
        switchViews();
        webview.loadUrl("https://portal.insurer.example/Client");
    }

    @OnClick(R.id.ibClaim)
    void clickClaim(final View view) {
        AnimateUtils.animateClick(view, this);
        switchViews();
        webview.loadUrl("https://portal.insurer.example/ClaimSubmission/");
    }

    @OnClick(R.id.ibQuote)
    void clickQuote(final View view) {
        AnimateUtils.animateClick(view, this);
        // Instead of loading a page, this swaps to the pager. It hides the progress bar even if a
        // WebView load is still running.
        webview.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        pager.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.ibComplaint)
    void clickComplaint(final View view) {
        AnimateUtils.animateClick(view, this);
        switchViews();
        webview.loadUrl("http://www.insurer.example/complaints-mobile/");
    }

    /**
     * Shows the WebView and hides the pager; clickQuote is the only path that reverses this.
     */
    private void switchViews() {
        webview.setVisibility(View.VISIBLE);
        pager.setVisibility(View.GONE);
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        if (webview != null && webview.getVisibility() == View.VISIBLE) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_BACK:
                        if (webview.canGoBack()) {
                            webview.goBack();
                        } else {
                            finish();
                        }
                        return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Keys for the portal quotation pages; each quote fragment returns one of them, and quote maps
     * it to a page.
     */
    public enum Quote {
        FOREIGHERS, MEDICAL, TPL, MOTOR_ALL_RISKS, COMPULSORY_MOTOR, RESIDENTIAL_ALL_RISK, TRAVEL
    }

    /**
     * Base class for the seven pager pages. Each page inflates the shared layout, binds the label
     * and the quote button, and forwards a button click to the host activity with the subclass's
     * Quote.
     */
    public abstract static class BaseQuoteFragment extends Fragment {
        @Bind(R.id.tvLang)
        TextView tvLang;
        @Bind(R.id.ibQuote)
        ImageButton ibQuote;

        /**
         * Set in onAttach; clickQuote relies on it, so it works only while the fragment is
         * attached.
         */
        private QuoteFragmentsCallbacks activityCallbacks;

        /**
         * A subclass that overrides this must still supply tvLang and ibQuote, because binding
         * requires both.
         */
        protected int getLayoutId() {
            return R.layout.fragment_quote;
        }

        @Override
        public void onStart() {
            super.onStart();
            // Runs after onCreateView has bound the views, so subclasses can fill tvLang and
            // ibQuote; it runs again on every start.
            fillViews();
        }

        @Override
        public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            final View view = inflater.inflate(getLayoutId(), container, false);
            ButterKnife.bind(this, view);
            return view;
        }

        @OnClick(R.id.ibQuote)
        void clickQuote() {
            AnimateUtils.animateClick(ibQuote, getActivity());
            activityCallbacks.quote(getQuote());
        }

        protected abstract Quote getQuote();

        @Override
        public void onAttach(final Activity activity) {
            super.onAttach(activity);
            // The cast requires the host to implement QuoteFragmentsCallbacks; any other activity
            // makes it throw ClassCastException.
            activityCallbacks = (QuoteFragmentsCallbacks) activity;
        }

        /**
         * Empty hook that subclasses override to set their label text and button image.
         */
        protected void fillViews() {

        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            // Unbinding clears tvLang and ibQuote once the view is gone. The pager can keep the
            // fragment and create a new view later, which onCreateView binds again.
            ButterKnife.unbind(this);
        }
    }

    /**
     * Each subclass pairs a Quote with a label string and an image for the shared layout; in
     * initPager's order, ForeignersFramgent is page 0 and TravelFramgent is page 6.
     */
    public static class ForeignersFramgent extends BaseQuoteFragment {
        @Override
        protected Quote getQuote() {
            return Quote.FOREIGHERS;
        }

        @Override
        protected void fillViews() {
            super.fillViews();

            tvLang.setText(R.string.foreigners);
            ibQuote.setImageResource(R.drawable.foreigners);
        }
    }

    public static class MedicalFramgent extends BaseQuoteFragment {
        @Override
        protected Quote getQuote() {
            return Quote.MEDICAL;
        }

        @Override
        protected void fillViews() {
            super.fillViews();

            tvLang.setText(R.string.medical);
            ibQuote.setImageResource(R.drawable.medical);
        }
    }

    public static class TPLFramgent extends BaseQuoteFragment {
        @Override
        protected Quote getQuote() {
            return Quote.TPL;
        }

        @Override
        protected void fillViews() {
            super.fillViews();

            tvLang.setText(R.string.tpl);
            ibQuote.setImageResource(R.drawable.tpi);
        }
    }

    public static class MotorFramgent extends BaseQuoteFragment {
        @Override
        protected Quote getQuote() {
            return Quote.MOTOR_ALL_RISKS;
        }

        @Override
        protected void fillViews() {
            super.fillViews();

            tvLang.setText(R.string.motor);
            ibQuote.setImageResource(R.drawable.motor_all_risk);
        }
    }

    public static class CompulsoryFramgent extends BaseQuoteFragment {
        @Override
        protected Quote getQuote() {
            return Quote.COMPULSORY_MOTOR;
        }

        @Override
        protected void fillViews() {
            super.fillViews();

            tvLang.setText(R.string.compulsory);
            ibQuote.setImageResource(R.drawable.compulsory_motor);
        }
    }

    public static class ResidentialFramgent extends BaseQuoteFragment {
        @Override
        protected Quote getQuote() {
            return Quote.RESIDENTIAL_ALL_RISK;
        }

        @Override
        protected void fillViews() {
            super.fillViews();

            tvLang.setText(R.string.residential);
            ibQuote.setImageResource(R.drawable.residential_all_risk);
        }
    }

    public static class TravelFramgent extends BaseQuoteFragment {
        @Override
        protected Quote getQuote() {
            return Quote.TRAVEL;
        }

        @Override
        protected void fillViews() {
            super.fillViews();

            tvLang.setText(R.string.travel);
            ibQuote.setImageResource(R.drawable.travel);
        }
    }
}
