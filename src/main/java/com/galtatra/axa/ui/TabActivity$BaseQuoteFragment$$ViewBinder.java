/*
 * Binds a quote fragment's layout: the quote button is stored in ibQuote and given a debouncing
 * click listener that calls clickQuote, the label goes into tvLang, and unbind clears both fields
 * when the fragment's view is torn down.
 */
package com.galtatra.axa.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtatra.axa.R;

public class TabActivity$BaseQuoteFragment$$ViewBinder<T extends TabActivity.BaseQuoteFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ibQuote, "field 'ibQuote' and method 'clickQuote'");
    target.ibQuote = finder.castView(view, R.id.ibQuote, "field 'ibQuote'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.clickQuote();
      }
    });
    view = finder.findRequiredView(source, R.id.tvLang, "field 'tvLang'");
    target.tvLang = finder.castView(view, R.id.tvLang, "field 'tvLang'");
  }

  @Override public void unbind(T target) {
    target.ibQuote = null;
    target.tvLang = null;
  }
}
