/*
 * Provides static helpers for the image pickers: copyUriToFile streams a content URI into a new
 * temp file, and createOpenDocumentIntent builds the document-picker intent used by both
 * GalleryImagePicker and launchImagePicker.
 */
package com.belvetro.more.page.mine.photo;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.belvetro.more.StringRes;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Copies picked images into a cache directory and opens the system document picker.
 */
public abstract class ImagePickerHelper {
    private static final boolean isAndroidQOrLater = Build.VERSION.SDK_INT >= 29;

    public static File copyUriToFile(Context context, Uri uri, File cacheDir) throws IOException {
        // The cache directory is created on demand. An existing directory passes, and one that
        // can't be created stops the copy.
        if (!cacheDir.isDirectory() && !cacheDir.mkdirs()) {
            throw new IOException("Cannot create image cache");
        }

        String mimeType = context.getContentResolver().getType(uri);
        // The file suffix follows the content type, so image/png gives a name like image_….png,
        // and falls back to .img when no extension is known.
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        File target = File.createTempFile("image_", "." + (extension == null ? "img" : extension), cacheDir);
        boolean copied = false;
        try {
            try (InputStream input = context.getContentResolver().openInputStream(uri);
                 FileOutputStream output = new FileOutputStream(target)) {
                // Throwing here still closes the output stream, and the finally block below
                // deletes the empty target.
                if (input == null) {
                    throw new IOException("Cannot open selected image");
                }

                byte[] buffer = new byte[8192];
                int length;
                while ((length = input.read(buffer)) != -1) {
                    output.write(buffer, 0, length);
                }
            }
            copied = true;
            return target;
        } finally {
            // copied only becomes true after both streams close cleanly, so any read, write or
            // close failure leaves no stray file in the cache.
            if (!copied) {
                target.delete();
            }
        }
    }

    public static Intent createOpenDocumentIntent() {
        return new Intent(Intent.ACTION_OPEN_DOCUMENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType("image/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    public static void launchImagePicker(Activity activity) {
        try {
            // The result comes back to the activity's onActivityResult under this request code;
            // only a missing picker is caught here.
            activity.startActivityForResult(createOpenDocumentIntent(), 3001);
        } catch (ActivityNotFoundException ignored) {
            Toast.makeText(activity, StringRes.more_image_picker_unavailable, Toast.LENGTH_SHORT).show();
        }
    }
}
