package com.pelnemex.wincastreceiver.mgr;

/**
 * A receiver of the input events that InputEventManager dispatches.
 */
public interface InputEventListener {
}
