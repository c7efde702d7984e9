/*
 * Runs an image import. pickFromGallery launches the gallery and falls back to the document picker
 * when no gallery can start. The result is copied on a background thread into
 * cache/selected_images through ImagePickerHelper, then handed to ImportCallback on the main
 * thread. The picking flag covers the whole path from launch to delivery or failure and blocks a
 * second pick meanwhile. Failure messages that arrive while the activity is not resumed are stored
 * in pendingAction and shown on the next ON_RESUME; a gallery failure offers a dialog that retries
 * with the system picker.
 */
package com.belvetro.more.page.mine.photo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.belvetro.more.StringRes;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Lets the user pick an image from the gallery, falling back to the system
 * document picker, and copies the chosen image into the app cache.
 */
public final class GalleryImagePicker {
    public interface ImportCallback {
        void onImageReady(File file);
    }

    private static final String TAG = "GalleryImagePicker";
    /**
     * Static and single-threaded, so imports from every picker instance run one at a time off the
     * main thread.
     */
    private static final ExecutorService ioExecutor = Executors.newSingleThreadExecutor();

    private final ComponentActivity activity;
    private final ImportCallback callback;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ActivityResultLauncher<Intent> galleryLauncher;
    private final ActivityResultLauncher<Intent> documentLauncher;

    private boolean picking;
    private Runnable pendingAction;
    private AlertDialog fallbackDialog;

    public GalleryImagePicker(ComponentActivity activity, ImportCallback callback) {
        this.activity = activity;
        this.callback = callback;
        // Both launchers are registered in the constructor because registerForActivityResult must
        // be called before the activity is STARTED, so the picker has to be created while the
        // activity is being created.
        this.galleryLauncher = activity.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onGalleryResult);
        this.documentLauncher = activity.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onDocumentResult);
        // Deferred failure UI runs once on the next resume and is cleared before it runs, so it
        // cannot repeat. On destroy it is dropped and any fallback dialog is dismissed.
        activity.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME && pendingAction != null) {
                Runnable action = pendingAction;
                pendingAction = null;
                action.run();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                pendingAction = null;
                if (fallbackDialog != null) {
                    fallbackDialog.dismiss();
                }
            }
        });
    }

    private void onGalleryResult(ActivityResult result) {
        handleResult(result, true);
    }

    private void onDocumentResult(ActivityResult result) {
        handleResult(result, false);
    }

    public boolean isPicking() {
        return picking;
    }

    public void pickFromGallery() {
        // Ignores repeat taps while a pick or import is in progress, and refuses to launch on a
        // closing activity.
        if (picking || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        picking = true;
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        try {
            galleryLauncher.launch(intent);
        } catch (ActivityNotFoundException | SecurityException ignored) {
            launchSystemPicker();
        }
    }

    private void onFallbackPickerClicked(DialogInterface dialog, int which) {
        launchSystemPicker();
    }

    private void launchSystemPicker() {
        picking = true;
        try {
            documentLauncher.launch(ImagePickerHelper.createOpenDocumentIntent());
        } catch (ActivityNotFoundException | SecurityException ignored) {
            picking = false;
            Toast.makeText(activity, StringRes.more_image_picker_unavailable, Toast.LENGTH_SHORT).show();
        }
    }

    private void handleResult(ActivityResult result, boolean fromGallery) {
        // Cancel or any other non-OK code just ends the pick, with no message.
        if (result.getResultCode() != Activity.RESULT_OK) {
            picking = false;
            return;
        }

        Uri uri = result.getData() == null ? null : result.getData().getData();
        if (uri == null) {
            reportReadFailure(fromGallery);
            return;
        }

        // picking stays true through the copy, so a new pick cannot start until deliverFile or a
        // failure clears it.
        picking = true;
        Context appContext = activity.getApplicationContext();
        ioExecutor.execute(() -> importImage(appContext, uri, fromGallery));
    }

    private void importImage(Context appContext, Uri uri, boolean fromGallery) {
        File copied = null;
        try {
            File cacheDir = new File(appContext.getCacheDir(), "selected_images");
            copied = ImagePickerHelper.copyUriToFile(appContext, uri, cacheDir);
            // A zero-byte copy is treated like a read error, so the file is deleted and the
            // failure path runs.
            if (copied.length() == 0) {
                throw new IOException("Selected image is empty");
            }

            File finalCopied = copied;
            mainHandler.post(() -> deliverFile(finalCopied));
        } catch (Exception exception) {
            if (copied != null) {
                copied.delete();
            }
            Log.w(TAG, "Cannot import selected image", exception);
            mainHandler.post(() -> onImportFailed(fromGallery));
        }
    }

    private void deliverFile(File copied) {
        picking = false;

        // If the activity went away during the copy, the file has no receiver and is deleted on
        // the IO thread; otherwise the callback takes ownership of it.
        if (activity.isFinishing() || activity.isDestroyed()) {
            ioExecutor.execute(copied::delete);
            return;
        }

        callback.onImageReady(copied);
    }

    private void onImportFailed(boolean fromGallery) {
        reportReadFailure(fromGallery);
    }

    private void reportReadFailure(boolean showFallbackGuidance) {
        picking = false;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        Runnable showFailure = () -> showReadFailure(showFallbackGuidance);
        if (!activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            pendingAction = showFailure;
            return;
        }
        showFailure.run();
    }

    private void showReadFailure(boolean showFallbackGuidance) {
        // Only gallery failures get the dialog with a system-picker retry; document-picker
        // failures end with a toast because there is nothing further to fall back to.
        if (showFallbackGuidance) {
            fallbackDialog = new AlertDialog.Builder(activity)
                    .setMessage(StringRes.more_image_gallery_read_failed)
                    .setPositiveButton(StringRes.more_image_use_system_picker, this::onFallbackPickerClicked)
                    .setNegativeButton(android.R.string.cancel, null)
                    .create();
            fallbackDialog.show();
        } else {
            Toast.makeText(activity, StringRes.more_image_read_failed, Toast.LENGTH_LONG).show();
        }
    }
}
