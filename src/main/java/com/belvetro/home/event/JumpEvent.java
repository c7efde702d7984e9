package com.belvetro.home.event;

/**
 * Asks ListenerService to open the notification-listener settings.
 */
public class JumpEvent {
}
