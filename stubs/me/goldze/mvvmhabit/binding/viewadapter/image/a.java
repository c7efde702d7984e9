// Stand-in for MVVMHabit's image binding adapter under its shrunk name `a`: shows a drawable
// resource in an ImageView (0 clears it).
package me.goldze.mvvmhabit.binding.viewadapter.image;

import android.widget.ImageView;

public class a {
    public static void a(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }
}
