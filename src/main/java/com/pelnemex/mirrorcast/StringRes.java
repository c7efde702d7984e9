package com.pelnemex.mirrorcast;

import com.pelnemex.letsview.R;

/**
 * String resource ids, each copied from the id generated for the resource of the same name.
 */
public abstract class StringRes {
    public static final int notification_message = R.string.notification_message;
    public static final int notification_message_record = R.string.notification_message_record;
}
