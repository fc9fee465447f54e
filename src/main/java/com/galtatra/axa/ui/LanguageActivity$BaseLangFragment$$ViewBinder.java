/*
 * Binds one language page: tvLang is taken from the inflated fragment view passed as source, and
 * clicks on ibLang go to clickLang. unbind clears only tvLang.
 */
package com.galtatra.axa.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtatra.axa.R;

public class LanguageActivity$BaseLangFragment$$ViewBinder<T extends LanguageActivity.BaseLangFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvLang, "field 'tvLang'");
    target.tvLang = finder.castView(view, R.id.tvLang, "field 'tvLang'");
    // ibLang has no field, so only the listener is attached.
    view = finder.findRequiredView(source, R.id.ibLang, "method 'clickLang'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickLang(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.tvLang = null;
  }
}
