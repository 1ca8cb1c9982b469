package app.rx.observers;

import reactive.Observer;

/**
 * Holds at most one item for a fused consumer and keeps its state in the inherited AtomicInteger.
 * Only the value 16 counts as holding an item. poll and clear set 32, dispose sets 4, and
 * requestFusion sets 8, and each of them except requestFusion also drops the item reference.
 */
public class SingleItemQueue<T> extends AtomicQueueBase<T> {
    public final Observer<? super T> downstream;
    public T item;

    public SingleItemQueue(Observer<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override // app.util.queue.FusionQueue
    public final void clear() {
        lazySet(32);
        this.item = null;
    }

    @Override
    public void dispose() {
        set(4);
        this.item = null;
    }

    @Override // app.util.queue.FusionQueue
    public final boolean isEmpty() {
        // Every state other than 16 counts as empty.
        return get() != 16;
    }

    @Override // app.util.queue.FusionQueue
    public final T poll() throws Exception {
        // Outside state 16, poll returns null and leaves the item as it is.
        if (get() != 16) {
            return null;
        }
        T value = this.item;
        this.item = null;
        lazySet(32);
        return value;
    }

    @Override // app.util.queue.FusionQueue
    public final int requestFusion(int mode) {
        // Only requests with bit 2 set are accepted: mode 3 returns 2 and sets state 8, while mode
        // 1 returns 0, meaning no fusion.
        if ((mode & 2) == 0) {
            return 0;
        }
        lazySet(8);
        return 2;
    }
}
