/*
 * Builds MenuActivity with English saved as the language and checks its flag drawable. It then
 * clicks each section button and the flag, reading the intent each click starts.
 */
package com.galtatra.axa.ui;

import static com.galtatra.axa.ui.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import com.galtatra.axa.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 5: the menu opens the tab screen on each section, and the flag opens the language pages.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

    @Test
    public void buttonsOpenTheirSectionAndFlagOpensLanguages() {
        // Saved before the activity is built, so the menu has read it by the time setup returns
        // and the English flag is shown.
        MemoryCommunicator.set(MemoryCommunicator.Keys.LANG, LanguageActivity.Langs.en.toString());
        final MenuActivity menu = Robolectric.setupActivity(MenuActivity.class);
        final ImageView flag = menu.findViewById(R.id.ibLang);
        assertEquals(R.drawable.en_red, shadowOf(flag.getDrawable()).getCreatedFromResId());

        // Index i in this array is compared with Menu.values()[i], so the buttons must stay in the
        // enum's declaration order.
        final int[] buttons = {R.id.ibClient, R.id.ibClaim, R.id.ibQuote, R.id.ibComplaint};
        for (int i = 0; i < buttons.length; i++) {
            click(menu.findViewById(buttons[i]));
            // getNextStartedActivity removes the intent it returns, so each pass reads only the
            // intent its own click started.
            final Intent next = shadowOf(menu).getNextStartedActivity();
            assertEquals(TabActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(MenuActivity.Menu.values()[i], next.getSerializableExtra(MenuActivity.MENU_ITEM_KEY));
        }

        click(flag);
        assertEquals(LanguageActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }
}
