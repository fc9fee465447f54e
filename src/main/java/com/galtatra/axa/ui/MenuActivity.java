/*
 * Main menu: four buttons each open TabActivity, passing a Menu constant under MENU_ITEM_KEY, and
 * a language button opens LanguageActivity. The language button shows a flag chosen from the value
 * stored under Keys.LANG. A Langs name must already be stored there when this screen is created,
 * because Langs.valueOf throws IllegalArgumentException for any other string.
 */
package com.galtatra.axa.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtatra.axa.R;

public class MenuActivity extends AppCompatActivity {
    public static final String MENU_ITEM_KEY = "MENU_ITEM_KEY";

    @Bind(R.id.ibLang)
    ImageView ibLang;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        ButterKnife.bind(this);
        initIbLang(ibLang, this);

    }

    /**
     * Static and needing only a Context, so it can set the flag on any ImageView, not just this
     * activity's.
     */
    public static void initIbLang(final ImageView ivLang, final Context context) {
        Drawable drawable = null;

        // getString also writes the value back as a string.
        final String lang = MemoryCommunicator.getString(MemoryCommunicator.Keys.LANG);
        final LanguageActivity.Langs langEnum = LanguageActivity.Langs.valueOf(lang);
        switch (langEnum) {
            case ar:
                drawable = context.getResources().getDrawable(R.drawable.ar_red);
                break;
            case fr:
                drawable = context.getResources().getDrawable(R.drawable.fr_red);
                break;
            case en:
                drawable = context.getResources().getDrawable(R.drawable.en_red);
                break;
            default:
                drawable = context.getResources().getDrawable(R.drawable.en_red);
                break;
        }
        ivLang.setImageDrawable(drawable);
    }

    private void startWithMenuItem(final View v, Menu menuItem) {
        AnimateUtils.animateClick(v, this);

        final Intent intent = new Intent(this, TabActivity.class);
        // Menu is an enum and therefore Serializable, so it travels as a Serializable extra.
        intent.putExtra(MENU_ITEM_KEY, menuItem);
        startActivity(intent);
    }


    @OnClick(R.id.ibClient)
    void clickClient(final View v) {
        startWithMenuItem(v, Menu.CLIENT);
    }

    @OnClick(R.id.ibClaim)
    void clickClaim(final View v) {
        startWithMenuItem(v, Menu.CLAIM);
    }

    @OnClick(R.id.ibQuote)
    void clickQuote(final View v) {
        startWithMenuItem(v, Menu.QUOTE);
    }

    @OnClick(R.id.ibComplaint)
    void clickComplaint(final View v) {
        startWithMenuItem(v, Menu.COMPLAINT);
    }

    @OnClick(R.id.ibLang)
    void clickLang(final View ibLang) {
        AnimateUtils.animateClick(ibLang, this);

        // Starts a new LanguageActivity on top of this one; its lang() then starts another
        // MenuActivity, because neither activity is finished.
        startActivity(new Intent(this, LanguageActivity.class));
    }

    public enum Menu {
        CLIENT, CLAIM, QUOTE, COMPLAINT
    }
}
