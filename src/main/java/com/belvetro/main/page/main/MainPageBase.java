package com.belvetro.main.page.main;

/**
 * Abstract class with no members and no behaviour of its own.
 */
public abstract class MainPageBase {

}
