package com.belvetro.more;

/**
 * Image resource ids, each copied from the id generated for the resource of the same name.
 */
public abstract class ImageIds {
    public static final int ic_logo = R.mipmap.ic_logo;
}
