package com.belvetro.more.event;

/**
 * Event with no payload, posted when the screen rotates, so a running screen share can re-read
 * the display rotation.
 */
public class ScreenEvent {
}
