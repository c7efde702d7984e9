package com.pelnemex.mirrorcast.service;

/**
 * Abstract holder of one static method whose body is empty.
 */
public abstract class EmptyHelper {

    public static void doNothing(){

    }
}
