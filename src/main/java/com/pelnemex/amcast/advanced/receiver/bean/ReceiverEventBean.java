package com.pelnemex.amcast.advanced.receiver.bean;

/**
 * A receiver event passed to ReceiverEventManager listeners.
 */
public class ReceiverEventBean {
}
