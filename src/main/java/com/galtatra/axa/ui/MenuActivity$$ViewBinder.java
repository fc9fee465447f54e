/*
 * Wires MenuActivity's views: ibLang becomes a field and also gets a click listener. The client,
 * claim, quote and complaint buttons get only listeners, each calling its matching click method.
 * Every id is required, so the layout must contain all five. unbind clears ibLang alone, and the
 * listeners stay on the views.
 */
package com.galtatra.axa.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtatra.axa.R;

public class MenuActivity$$ViewBinder<T extends MenuActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ibLang, "field 'ibLang' and method 'clickLang'");
    // castView yields an ImageView, matching the ibLang field's type in MenuActivity.
    target.ibLang = finder.castView(view, R.id.ibLang, "field 'ibLang'");
    // Clicks that arrive before handling of the previous click has been released on the main
    // thread are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickLang(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ibClient, "method 'clickClient'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickClient(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ibClaim, "method 'clickClaim'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickClaim(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ibQuote, "method 'clickQuote'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickQuote(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ibComplaint, "method 'clickComplaint'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickComplaint(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.ibLang = null;
  }
}
