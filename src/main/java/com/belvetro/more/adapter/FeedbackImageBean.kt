/*
 * One feedback list item; a null uri marks the add-image placeholder.
 */
package com.belvetro.more.adapter

import android.net.Uri

data class FeedbackImageBean(val uri: Uri? = null)
