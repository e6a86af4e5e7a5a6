/*
 * A thread that, when started, sets its own OS priority from a small code before running its task.
 */
package app.thread;

import android.os.Process;

public final class PriorityThread extends Thread {

    public final int priority;

    public PriorityThread(Runnable r, String str) {
        super(r, str);
        this.priority = 1;
    }

    public PriorityThread(Runnable r, int priority) {
        super(r);
        this.priority = priority;
    }

    @Override
    public void run() {
        // Code 0 sets priority 9 and code 2 sets 10; any other code, including the 1 from the
        // string constructor, leaves priority untouched.
        switch (this.priority) {
            case 0:
                Process.setThreadPriority(9);
                super.run();
                return;
            case 2:
                Process.setThreadPriority(10);
                super.run();
                return;
            default:
                super.run();
                return;
        }
    }
}
