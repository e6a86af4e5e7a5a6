/*
 * Holds one single-scheduler instance, created when this class is initialized.
 */
package rx.schedulers;

public abstract class SingleSchedulerHolder {
    public static final io.reactivex.rxjava3.internal.schedulers.a_2 instance = new io.reactivex.rxjava3.internal.schedulers.a_2();
}
