package com.belvetro.home;

/**
 * View id resource ids, each copied from the id generated for the resource of the same name.
 */
public abstract class HomeIds {
    public static final int toolbar = R.id.toolbar;
}
