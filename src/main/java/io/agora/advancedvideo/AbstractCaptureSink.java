/*
 * Empty abstract base type with no members, so subclasses inherit only from Object.
 */
package io.agora.advancedvideo;

public abstract class AbstractCaptureSink {
}
