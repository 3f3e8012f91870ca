/*
 * Makes a LinkedBlockingDeque act as a stack for producers: offer, add and put all insert at the
 * head, so poll and take, which read the head, return the newest element first.
 */
package app.chat2;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;

public final class FirstInDeque extends LinkedBlockingDeque {

    @Override
    public final boolean offer(Object e) {
        return this.offerFirst(e);
    }

    @Override
    public final boolean offer(Object e, long timeout, TimeUnit unit) throws InterruptedException {
        return this.offerFirst(e, timeout, unit);
    }

    @Override
    public final boolean add(Object e) {
        return this.offerFirst(e);
    }

    @Override
    public final void put(Object e) throws InterruptedException {
        this.putFirst(e);
    }
}
