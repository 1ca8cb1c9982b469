/*
 * Base for queues that keep their state in the inherited AtomicInteger; offer is final and always
 * throws.
 */
package app.rx.observers;

import app.util.queue.FusionQueue;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class AtomicQueueBase<T> extends AtomicInteger implements FusionQueue<T> {
    @Override
    public final boolean offer(T value) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
