/*
 * Empty abstract base type in the cameracast package, with no members.
 */
package com.pelnemex.mirrorcast.cameracast;

public abstract class BaseCameraCast {
}
