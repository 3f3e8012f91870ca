package androidx.appcompat.widget;

import app.threads.NamedThreadFactory;

/**
 * The shrinker's shared runnable wrapper: new j_2(kind, owner, runnable). Kind 6 is a
 * NamedThreadFactory's thread body: it runs the task and hands anything it throws to the factory's
 * handler instead of letting the thread die.
 */
public final class j_2 implements Runnable {
    public final int kind;
    public final Object owner;
    public final Runnable runnable;

    public j_2(int kind, Object owner, Runnable runnable) {
        this.kind = kind;
        this.owner = owner;
        this.runnable = runnable;
    }

    @Override
    public void run() {
        if (kind == 6) {
            try {
                runnable.run();
            } catch (Throwable t) {
                ((NamedThreadFactory) owner).uncaughtHandler.handleException(t);
            }
            return;
        }
        runnable.run();
    }
}
