package com.belvetro.home;

/**
 * String resource ids, each copied from the id generated for the resource of the same name.
 */
public abstract class HomeStringIds {
    public static final int key_mirror_permission_record_audio = R.string.key_mirror_permission_record_audio;
    public static final int key_mirror_permission_record_audio_tip = R.string.key_mirror_permission_record_audio_tip;
    public static final int screenshare = R.string.screenshare;
}
