/*
 * Holds one IoWorkerScheduler, created when this class is initialized.
 */
package rx.schedulers;

import scheduling.IoWorkerScheduler;

public abstract class IoSchedulerHolder {
    public static final IoWorkerScheduler instance = new IoWorkerScheduler();
}
