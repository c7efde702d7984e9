package com.pelnemex.mirrorreceiver.vnc.view;

public interface ClickListener<T> {
    void onClick(T view);
}
