package com.pelnemex.amcast.advanced.api;

/**
 * Which sender is shown when several cast at once: the first one or the last one.
 */
public enum ShowMode {
    SHOW_FIRST,
    SHOW_LAST
}
