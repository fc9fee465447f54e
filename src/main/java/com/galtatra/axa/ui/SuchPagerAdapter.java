package com.galtatra.axa.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * One page per fragment class, in list order; each page is a new instance of its class.
 */
public class SuchPagerAdapter extends FragmentPagerAdapter {

    private final List<Class<? extends Fragment>> fragments;

    public SuchPagerAdapter(FragmentManager fragmentManager, List<Class<? extends Fragment>> fragments) {
        super(fragmentManager);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        try {
            return fragments.get(position).newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
