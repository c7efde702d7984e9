/*
 * Plain title-less dialog that lets the user pick an audio source for casting and reports the
 * choice as an int through OnAudioSourceListener: 1 for the system-audio row, 0 for the microphone
 * row. Any click on either row dismisses the dialog, and below API level 29 the system-audio row
 * is disabled and greyed.
 */
package com.belvetro.home.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvetro.home.HomeColorRes;
import com.belvetro.home.HomeLayoutIds;
import com.belvetro.home.HomeViewIds;

public class CastAudioDialog extends Dialog implements View.OnClickListener {
    LinearLayout systemAudioLayout;
    LinearLayout micAudioLayout;
    /**
     * May be null; clicks then only dismiss the dialog.
     */
    OnAudioSourceListener listener;
    TextView systemAudioText;

    public CastAudioDialog(Context context, OnAudioSourceListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == HomeViewIds.ll_system_audio) {
            if (listener != null) {
                listener.onAudioSourceSelected(1);
            }
        } else if (id == HomeViewIds.ll_mic_audio) {
            if (listener != null) {
                listener.onAudioSourceSelected(0);
            }
        }
        // Runs for every handled click, whether or not a listener is set.
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(HomeLayoutIds.dialog_cast_audio);
        systemAudioLayout = findViewById(HomeViewIds.ll_system_audio);
        micAudioLayout = findViewById(HomeViewIds.ll_mic_audio);
        systemAudioText = findViewById(HomeViewIds.tv_system_audio);
        // setOnClickListener below marks the row clickable again, so it is setEnabled(false) that
        // keeps the system-audio row from delivering clicks on API levels below 29.
        if (Build.VERSION.SDK_INT < 29) {
            systemAudioLayout.setClickable(false);
            systemAudioLayout.setEnabled(false);
            systemAudioText.setTextColor(getContext().getResources().getColor(HomeColorRes.textColorHint));
        } else {
            systemAudioLayout.setEnabled(true);
            systemAudioLayout.setClickable(true);
        }
        micAudioLayout.setOnClickListener(this);
        systemAudioLayout.setOnClickListener(this);
    }

    public interface OnAudioSourceListener {
        void onAudioSourceSelected(int audioSource);
    }
}
