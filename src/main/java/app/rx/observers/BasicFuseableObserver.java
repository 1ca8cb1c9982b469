package app.rx.observers;

import app.util.queue.FusionQueue;

import disposables.Disposable;

import plugins.RxJavaPlugins;

import reactive.Observer;

import rxinternal.DisposableHelper;

/**
 * Sits between an upstream and a downstream Observer. On subscribe it keeps the upstream
 * Disposable, also keeps it as a FusionQueue when it is one, and passes itself downstream. A done
 * flag makes terminal events reach the downstream at most once, while clear, isEmpty and dispose
 * are passed to the upstream.
 */
public abstract class BasicFuseableObserver<T, R> implements Observer<T>, FusionQueue<R> {
    public final Observer<? super R> downstream;
    public boolean done;
    public FusionQueue<T> queue;
    public int sourceMode;
    public Disposable upstream;

    public BasicFuseableObserver(Observer<? super R> downstream) {
        this.downstream = downstream;
    }

    @Override // reactive.Observer
    public final void onSubscribe(Disposable disposable) {
        // validate accepts only the first Disposable, so a second onSubscribe does not replace
        // upstream.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            // If the upstream is not a FusionQueue, queue stays null.
            if (disposable instanceof FusionQueue) {
                this.queue = (FusionQueue) disposable;
            }
            // Downstream receives this observer, so its dispose and queue calls go through the
            // methods below.
            this.downstream.onSubscribe(this);
        }
    }

    @Override // reactive.Observer
    public void onError(Throwable error) {
        // An error after termination goes to the global handler instead of the downstream.
        if (this.done) {
            RxJavaPlugins.onError(error);
            return;
        }
        this.done = true;
        this.downstream.onError(error);
    }

    @Override // reactive.Observer
    public void onComplete() {
        // A completion after termination is dropped without reporting.
        if (!this.done) {
            this.done = true;
            this.downstream.onComplete();
        }
    }

    @Override // app.util.queue.FusionQueue
    public void clear() {
        this.queue.clear();
    }

    @Override
    public void dispose() {
        this.upstream.dispose();
    }

    @Override // app.util.queue.FusionQueue
    public boolean isEmpty() {
        return this.queue.isEmpty();
    }

    @Override
    public final boolean offer(R value) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
