/*
 * Language picker: a ViewPager shows one page per language, with left and right arrow buttons that
 * step between pages. Each page is a BaseLangFragment that reports its language through
 * LangFragmentsCallbacks. The activity then stores that language under Keys.LANG and opens
 * MenuActivity. A page-change listener keeps the arrows' visibility in step with the current page.
 * The bound 2 in right() and animateArrows fits exactly three entries in the fragments list.
 */
package com.galtatra.axa.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtatra.axa.R;

import java.util.ArrayList;
import java.util.List;

public class LanguageActivity extends AppCompatActivity implements LangFragmentsCallbacks {

    @Bind(R.id.ibRight)
    ImageButton ibRight;

    @Bind(R.id.ibLeft)
    ImageButton ibLeft;

    @Bind(R.id.pager)
    ViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        ButterKnife.bind(this);

        // The pager opens on page 0, where there is nothing to the left; after that, animateArrows
        // uses GONE instead.
        ibLeft.setVisibility(View.INVISIBLE);

        // This order fixes the page indices: 0 Arabic, 1 French, 2 English.
        final List<Class<? extends Fragment>> fragments = new ArrayList<>();
        fragments.add(ArabicFragment.class);
        fragments.add(FrenchFragment.class);
        fragments.add(EnglishFragment.class);

        final SuchPagerAdapter suchPagerAdapter = new SuchPagerAdapter(getSupportFragmentManager(), fragments);
        pager.setAdapter(suchPagerAdapter);

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Runs for arrow taps and swipes alike, so arrow visibility follows either way of
                // changing pages.
                animateArrows();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @OnClick(R.id.ibLeft)
    void clickLeft(final View ibLeft) {
        AnimateUtils.animateClick(ibLeft, this);

        left();
    }

    @OnClick(R.id.ibRight)
    void clickRight(final View ibRight) {
        AnimateUtils.animateClick(ibRight, this);

        right();
    }

    @OnClick({R.id.tvFooter})
    void clickTvFooter(final View tvFooter) {
        AnimateUtils.animateClick(tvFooter, this);

        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.insurer-portal.example/"));
        startActivity(browserIntent);
    }

    @Override
    public void left() {
        // Clamps at the first page: on page 0 nothing happens.
        if (pager.getCurrentItem() > 0) {
            pager.setCurrentItem(pager.getCurrentItem() - 1);
        }
    }

    @Override
    public void right() {
        // 2 is the last index of the three pages; from page 1 this moves to 2, and from page 2 it
        // does nothing.
        if (pager.getCurrentItem() < 2) {
            pager.setCurrentItem(pager.getCurrentItem() + 1);
        }
    }

    private void animateArrows() {
        // Stops any running arrow animation before visibility changes.
        ibLeft.clearAnimation();
        ibRight.clearAnimation();
        if (pager.getCurrentItem() > 0) {
            ibLeft.setVisibility(View.VISIBLE);
        } else {
            ibLeft.setVisibility(View.GONE);
        }

        if (pager.getCurrentItem() < 2) {
            ibRight.setVisibility(View.VISIBLE);
        } else {
            ibRight.setVisibility(View.GONE);
        }

        // TODO: animate
    }

    @Override
    public void lang(Langs lang) {
        // Enum toString gives the constant name, e.g. "fr", which MenuActivity.initIbLang turns
        // back into a Langs with valueOf.
        MemoryCommunicator.set(MemoryCommunicator.Keys.LANG, lang.toString());
        startActivity(new Intent(this, MenuActivity.class));
    }

    public static class ArabicFragment extends BaseLangFragment {

        @Override
        protected Langs getLang() {
            return Langs.ar;
        }

        @Override
        protected void fillViews() {
            tvLang.setText(R.string.arabic);
        }
    }

    public static class FrenchFragment extends BaseLangFragment {

        @Override
        protected Langs getLang() {
            return Langs.fr;
        }

        @Override
        protected void fillViews() {
            tvLang.setText(R.string.french);
        }
    }

    public static class EnglishFragment extends BaseLangFragment {

        @Override
        protected Langs getLang() {
            return Langs.en;
        }

        @Override
        protected void fillViews() {
            tvLang.setText(R.string.english);
        }
    }

    /**
     * Shared page behaviour, where subclasses supply the language and fill tvLang. The order of
     * calls matters: onAttach captures the host as callbacks, onCreateView inflates and binds
     * tvLang, onStart calls fillViews once tvLang is bound, and onDestroyView unbinds it.
     */
    public static abstract class BaseLangFragment extends Fragment {

        @Bind(R.id.tvLang)
        TextView tvLang;
        private LangFragmentsCallbacks activityCallbacks;

        protected abstract Langs getLang();

        protected int getLayoutId() {
            return R.layout.fragment_lang;
        }

        @Override
        public void onStart() {
            super.onStart();
            fillViews();
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            final View view = inflater.inflate(getLayoutId(), container, false);
            ButterKnife.bind(this, view);
            return view;
        }

        @OnClick(R.id.ibLang)
        void clickLang(final View ibLang) {
            AnimateUtils.animateClick(ibLang, getActivity());

            activityCallbacks.lang(getLang());
        }

        @Override
        public void onAttach(final Activity activity) {
            super.onAttach(activity);
            // The host activity must implement LangFragmentsCallbacks, or this cast throws
            // ClassCastException.
            activityCallbacks = (LangFragmentsCallbacks) activity;
        }

        protected void fillViews() {
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            // Nulls tvLang, so fillViews must not run again until the next onCreateView has bound
            // it.
            ButterKnife.unbind(BaseLangFragment.this);
        }
    }

    /**
     * Constant names double as the values stored under Keys.LANG.
     */
    public enum Langs {
        ar, fr, en
    }
}
