/*
 * Executor implementation whose execute method has an empty body.
 */
package com.pelnemex.mirrorcast.service;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    @Override
    public final void execute(Runnable runnable) {
    }
}
