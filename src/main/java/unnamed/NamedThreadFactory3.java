/*
 * ThreadFactory whose kind, fixed at construction, selects how newThread builds each thread;
 * INSTANCE uses kind 0, a plain thread with a fixed name.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory3 implements ThreadFactory {
    public static final NamedThreadFactory3 INSTANCE = new NamedThreadFactory3(0);

    public final int kind;

    public NamedThreadFactory3(int i) {
        this.kind = i;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // Kind 1 wraps the runnable in y2 before naming the thread, and kind 3 sets priority 10,
        // Thread.MAX_PRIORITY, before naming it. Kind 2 and any value outside 0 to 3 return Pg or
        // O51.
        switch (this.kind) {
            case 0:
                return new Thread(runnable, "firebase-iid-executor");
            case 1:
                return new Thread(new y2(runnable, 0), "glide-active-resources");
            case 2:
                return new Pg(runnable);
            case 3:
                Thread thread = new Thread(runnable);
                thread.setPriority(10);
                thread.setName("CameraX-camerax_high_priority");
                return thread;
            default:
                return new O51(runnable);
        }
    }
}
