/*
 * Pairs two private int values, both set once by the constructor.
 */
package com.belvetro.more.page.agora;

public class IntPair {
    private int first;
    private int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
