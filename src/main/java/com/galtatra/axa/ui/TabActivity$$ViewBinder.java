/*
 * Wires the views of TabActivity's layout into the activity. bind looks up each view by id in
 * source, stores it in the matching field of target, and attaches click listeners that forward to
 * the activity's handlers. unbind clears the stored fields again. bind must run after the layout
 * is set, because each lookup is required and fails, reporting the quoted description, when an id
 * is missing. Five buttons (home, client, claim, quote, complaint) get only a listener and no
 * field, so unbind has nothing to clear for them.
 */
package com.galtatra.axa.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtatra.axa.R;

public class TabActivity$$ViewBinder<T extends TabActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * One local view is reused for each lookup in turn. Each findRequiredView and castView pair
   * resolves a view by id and casts it to the declared type of the field it is assigned to.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.ivHeader, "field 'imHeader' and method 'clickHeader'");
    target.imHeader = finder.castView(view, R.id.ivHeader, "field 'imHeader'");
    // The header gets a debouncing listener, which drops repeated clicks that arrive in quick
    // succession. Unlike the other handlers, clickHeader takes no view argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.clickHeader();
      }
    });
    view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
    target.pager = finder.castView(view, R.id.pager, "field 'pager'");
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webview = finder.castView(view, R.id.webview, "field 'webview'");
    view = finder.findRequiredView(source, R.id.llBtnContainer, "field 'llBtnContainer'");
    target.llBtnContainer = finder.castView(view, R.id.llBtnContainer, "field 'llBtnContainer'");
    view = finder.findRequiredView(source, R.id.ibLeft, "field 'ibLeft' and method 'clickLeft'");
    target.ibLeft = finder.castView(view, R.id.ibLeft, "field 'ibLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.clickLeft(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ibRight, "field 'ibRight' and method 'clickRight'");
    target.ibRight = finder.castView(view, R.id.ibRight, "field 'ibRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.clickRight(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ibLang, "field 'ibLang' and method 'clickLang'");
    target.ibLang = finder.castView(view, R.id.ibLang, "field 'ibLang'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.clickLang(view);
      }
    });
    // From here on, buttons are looked up only to attach listeners, and each handler receives the
    // clicked view.
    view = finder.findRequiredView(source, R.id.ibHome, "method 'clickHome'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.clickHome(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ibClient, "method 'clickClient'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.clickClient(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ibClaim, "method 'clickClaim'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.clickClaim(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ibQuote, "method 'clickQuote'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.clickQuote(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ibComplaint, "method 'clickComplaint'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.clickComplaint(view);
      }
    });
  }

  /**
   * Nulls the eight fields set by bind so the activity no longer holds its views; the click
   * listeners stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.progressBar = null;
    target.imHeader = null;
    target.pager = null;
    target.webview = null;
    target.llBtnContainer = null;
    target.ibLeft = null;
    target.ibRight = null;
    target.ibLang = null;
  }
}
