/*
 * Creates each thread as a PriorityThread with code 0.
 */
package app.thread;

import java.util.concurrent.ThreadFactory;

public final class PriorityThreadFactory implements ThreadFactory {

    @Override
    public final Thread newThread(Runnable r) {
        return new PriorityThread(r, 0);
    }
}
