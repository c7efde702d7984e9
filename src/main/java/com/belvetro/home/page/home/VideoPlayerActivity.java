/*
 * Plays the URI held in the static videoUrl field in a video view, with a MediaController
 * attached. The exit button finishes the activity, and the rotate button switches the requested
 * orientation between portrait and landscape. The back key first hides a visible controller before
 * normal back handling. Setup happens in initViewObservable, which also sets the static isActive
 * flag.
 */
package com.belvetro.home.page.home;

import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.MediaController;

import com.belvetro.home.databinding.ActivityVideoPlayerBinding;
import com.belvetro.home.HomeLayoutIds;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class VideoPlayerActivity extends BaseActivity<ActivityVideoPlayerBinding, BaseViewModel> {
    /**
     * Set to true in initViewObservable.
     */
    public static boolean isActive = false;
    /**
     * Static. It must hold the target URI before the activity sets up its view, because initView
     * parses whatever string it contains then.
     */
    public static String videoUrl = "urls";
    MediaController mediaController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initView() {
        Uri path = Uri.parse(videoUrl);
        binding.mainLayout.setVideoURI(path);

        mediaController = new MediaController(this);
        binding.mainLayout.setMediaController(mediaController);
        // Playback starts immediately, with the controller attached to the video view.
        binding.mainLayout.start();

        binding.exitImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.rotateImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Portrait switches to landscape. Any other requested value, including
                // unspecified, switches to portrait.
                if (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT == getRequestedOrientation()) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        });
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        // While the controller is showing, back only hides it and consumes the event. The next
        // back press goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mediaController != null && mediaController.isShowing()) {
                mediaController.hide();
                return true;
            } else {
                return super.dispatchKeyEvent(event);
            }
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Log.d("VideoPlayerActivity", "onBackPressed Called");
        finish();

    }


    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return HomeLayoutIds.activity_video_player;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Marks the player active, then loads and starts the video.
        isActive = true;

        initView();

    }
}
