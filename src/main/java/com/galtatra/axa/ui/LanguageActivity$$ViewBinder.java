/*
 * Wires LanguageActivity's views: bind looks up the pager, both arrow buttons and the footer by id
 * inside source, assigns the three fields, and attaches click listeners that forward to the
 * activity's click methods. Every id is required, so the layout must contain all four. unbind
 * nulls the three fields but leaves the listeners attached to the views.
 */
package com.galtatra.axa.ui;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galtatra.axa.R;

public class LanguageActivity$$ViewBinder<T extends LanguageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the id is absent; castView converts the
    // view to the field's declared type.
    view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
    target.pager = finder.castView(view, R.id.pager, "field 'pager'");
    view = finder.findRequiredView(source, R.id.ibLeft, "field 'ibLeft' and method 'clickLeft'");
    target.ibLeft = finder.castView(view, R.id.ibLeft, "field 'ibLeft'");
    // DebouncingOnClickListener ignores clicks that arrive before handling of the previous click
    // has been released on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickLeft(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ibRight, "field 'ibRight' and method 'clickRight'");
    target.ibRight = finder.castView(view, R.id.ibRight, "field 'ibRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickRight(p0);
      }
    });
    // The footer gets only a listener and no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.tvFooter, "method 'clickTvFooter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickTvFooter(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.pager = null;
    target.ibLeft = null;
    target.ibRight = null;
  }
}
