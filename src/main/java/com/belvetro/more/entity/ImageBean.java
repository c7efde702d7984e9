package com.belvetro.more.entity;

import android.net.Uri;

import java.io.Serializable;

/**
 * One image of a photo album.
 */
public class ImageBean implements Serializable {

    private transient Uri imageUri;

    private String imageUriString;

    public Uri getImageUri() {
        if (imageUri == null && imageUriString != null) {
            imageUri = Uri.parse(imageUriString);
        }
        return imageUri;
    }

    public void setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
        this.imageUriString = imageUri == null ? null : imageUri.toString();
    }
}
