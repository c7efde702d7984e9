package com.belvetro.baselib.widget.dialog;

import androidx.fragment.app.DialogFragment;

/**
 * Tip dialog of the older code-entry screen; the screen only checks whether it shows and closes it.
 */
public class TipDialogFragment extends DialogFragment {
}
