/*
 * Declares an empty abstract base type with no members in this package.
 */
package com.belvetro.more.page.draw;

public abstract class DrawNoteBase {
}
