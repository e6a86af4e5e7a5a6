/*
 * Creates named pool threads through a delegate factory. Each task is wrapped in a kind-0
 * TaskRunnable, which applies the optional strict-mode policy and sends any failure to
 * errorHandler.
 */
package app.thread;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final ErrorHandler errorHandler = ErrorHandler.DEFAULT;
    public final String namePrefix;
    public final ThreadFactory delegate;
    public final boolean strictMode;
    public final AtomicInteger threadCount = new AtomicInteger();

    public NamedThreadFactory(PriorityThreadFactory priorityThreadFactory, String namePrefix, boolean strictMode) {
        this.delegate = priorityThreadFactory;
        this.namePrefix = namePrefix;
        this.strictMode = strictMode;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        TaskRunnable jobRunnable = new TaskRunnable(0, (Object) this, (Object) runnable);
        Thread newThread = this.delegate.newThread(jobRunnable);
        // threadCount numbers threads from 0 within each factory, so prefix "disk" gives
        // glide-disk-thread-0, then glide-disk-thread-1.
        newThread.setName("glide-" + this.namePrefix + "-thread-" + this.threadCount.getAndIncrement());
        return newThread;
    }
}
