/*
 * Holds one ComputationWorkerScheduler, created when this class is initialized.
 */
package rx.schedulers;

import scheduling.ComputationWorkerScheduler;

public abstract class ComputationSchedulerHolder {
    public static final ComputationWorkerScheduler instance = new ComputationWorkerScheduler();
}
