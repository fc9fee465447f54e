/*
 * Plays the fade_in animation on a view as click feedback; a null view is skipped and nothing is
 * loaded.
 */
package com.galtatra.axa.ui;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.galtatra.axa.R;

public class AnimateUtils {

    public static void animateClick(View v, Context c) {
        if (v != null) {
            final Animation anim = AnimationUtils.loadAnimation(c, R.anim.fade_in);
            v.startAnimation(anim);
        }
    }
}
