/*
 * Builds the shared default schedulers in a static initializer. It reads the holder instances in a
 * fixed order: new-thread, single, computation and then I/O. Reading each one also initializes
 * that holder class, and each result must be non-null. Only the single and computation schedulers
 * are kept in fields. Any failure is rethrown through the util a_2.b helper.
 */
package rx.schedulers;

import java.util.Objects;

import scheduling.ComputationWorkerScheduler;
import scheduling.SchedulerOptions;

public abstract class DefaultSchedulers {
    public static final io.reactivex.rxjava3.internal.schedulers.a_2 single;
    public static final ComputationWorkerScheduler computation;

    static {
        try {
            // Only the null check happens here; the new-thread instance is not stored in any
            // field.
            Objects.requireNonNull(NewThreadSchedulerHolder.instance, "Scheduler Supplier result can't be null");
        } catch (Throwable e) {
            throw io.reactivex.rxjava3.internal.util.a_2.b(e);
        }
        io.reactivex.rxjava3.internal.schedulers.a_2 singleScheduler;
        try {
            singleScheduler = SingleSchedulerHolder.instance;
            Objects.requireNonNull(singleScheduler, "Scheduler Supplier result can't be null");
        } catch (Throwable e) {
            throw io.reactivex.rxjava3.internal.util.a_2.b(e);
        }
        // The field is assigned only after its check passes, so it never holds null.
        single = singleScheduler;
        ComputationWorkerScheduler computationScheduler;
        try {
            computationScheduler = ComputationSchedulerHolder.instance;
            Objects.requireNonNull(computationScheduler, "Scheduler Supplier result can't be null");
        } catch (Throwable e) {
            throw io.reactivex.rxjava3.internal.util.a_2.b(e);
        }
        computation = computationScheduler;
        int optionsValue = SchedulerOptions.defaultValue;
        try {
            Objects.requireNonNull(IoSchedulerHolder.instance, "Scheduler Supplier result can't be null");
        } catch (Throwable e) {
            throw io.reactivex.rxjava3.internal.util.a_2.b(e);
        }
    }
}
