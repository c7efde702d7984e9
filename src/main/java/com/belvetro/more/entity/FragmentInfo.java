package com.belvetro.more.entity;

import androidx.fragment.app.Fragment;

/**
 * A pager page: its tab title and the fragment shown under it.
 */
public class FragmentInfo {

    private String title;
    private Fragment fragment;

    public FragmentInfo(String title, Fragment fragment) {
        this.title = title;
        this.fragment = fragment;
    }

    public String getTitle() {
        return title;
    }

    public Fragment getFragment() {
        return fragment;
    }
}
