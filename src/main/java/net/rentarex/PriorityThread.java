/*
 * Sets its own Android thread priority, clamped to -2 through 19, when it starts, then runs its
 * target.
 */
package net.rentarex;

public class PriorityThread extends Thread {
    public final int priority;

    public PriorityThread(Runnable target, String name, int priority) {
        super(target, name);
        this.priority = priority;
    }

    @Override
    public void run() {
        // Clamping example: 25 becomes 19 and -8 becomes -2.
        int p = priority;
        if (p > 19) {
            p = 19;
        } else if (p < -2) {
            p = -2;
        }
        android.os.Process.setThreadPriority(p);
        super.run();
    }
}
