/*
 * Describes one album: folder name, image count, image list and a cover Uri. The class is
 * Serializable but Uri is kept transient, so the Uri is mirrored in a string field that survives
 * serialization. The getter parses that string back into a Uri the first time it is needed.
 */
package com.belvetro.more.entity;

import android.net.Uri;

import java.io.Serializable;
import java.util.List;

public class PhotoAlbumBean implements Serializable {

    /**
     * Not serialized; after deserialization it is null until getImageUri rebuilds it from
     * imageUriString.
     */
    private transient Uri imageUri;
    private String imageUriString;
    private String folderName;
    private int imageCounts;
    private List<ImageBean> imageList;

    public PhotoAlbumBean() {
    }

    public String getFolderName() {
        return folderName;
    }

    public int getImageCounts() {
        return imageCounts;
    }

    public List<ImageBean> getImageList() {
        return imageList;
    }

    public Uri getImageUri() {
        // Parses only when the cached Uri is missing, as after deserialization; if both fields are
        // null, null is returned.
        if (imageUri == null && imageUriString != null) {
            imageUri = Uri.parse(imageUriString);
        }
        return imageUri;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public void setImageCounts(int imageCounts) {
        this.imageCounts = imageCounts;
    }

    public void setImageList(List<ImageBean> imageList) {
        this.imageList = imageList;
    }

    public void setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
        // Keeps the string copy in step so the value survives serialization; passing null clears
        // both fields.
        this.imageUriString = imageUri == null ? null : imageUri.toString();
    }


    public PhotoAlbumBean(Uri imageUri, String folderName, int imageCounts, List<ImageBean> imageList) {
        this.imageUri = imageUri;
        this.imageUriString = imageUri == null ? null : imageUri.toString();
        this.folderName = folderName;
        this.imageCounts = imageCounts;
        this.imageList = imageList;
    }
}
