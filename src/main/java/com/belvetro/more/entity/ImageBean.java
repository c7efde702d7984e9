package com.belvetro.more.entity;

import android.net.Uri;

import java.io.Serializable;

/**
 * One image of a photo album.
 */
public class ImageBean implements Serializable {

    private Uri imageUri;

    public Uri getImageUri() {
        return imageUri;
    }

    public void setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
    }
}
