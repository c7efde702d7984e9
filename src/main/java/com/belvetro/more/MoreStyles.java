package com.belvetro.more;

/**
 * Style resource ids, each copied from the id generated for the resource of the same name.
 */
public abstract class MoreStyles {
    public static final int BottomDialog = R.style.BottomDialog;
    public static final int FragmentDialogAnimation = R.style.FragmentDialogAnimation;
}
