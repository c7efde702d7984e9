package com.belvetro.more.page.document;

/**
 * Abstract class with no members; it cannot be instantiated directly.
 */
public abstract class DocumentBase {
}
