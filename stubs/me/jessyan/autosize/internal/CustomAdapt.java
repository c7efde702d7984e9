// Stand-in for AutoSize's CustomAdapt: an activity that names its own design size (the side it
// adapts on and that side's size in dp).
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
