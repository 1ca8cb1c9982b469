package app.rx.observers;

import disposables.Disposable;

import errors.FatalErrors;

import exceptions.CompositeException;

import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import plugins.RxJavaPlugins;

import reactive.Observer;

import rxfunctions.Action;
import rxfunctions.Consumer;

import rxinternal.DisposableHelper;

/**
 * Passes each Rx signal to one of four callbacks. The inherited AtomicReference holds the upstream
 * Disposable, set once in onSubscribe. On error or completion it is replaced by the DISPOSED
 * marker, and later signals are then dropped or sent to the global handler.
 */
public final class CallbackObserver<T> extends AtomicReference<Disposable> implements Observer<T>, Disposable {
    public final Action onComplete;
    public final Consumer<? super Throwable> onError;
    public final Consumer<? super T> onNext;
    public final Consumer<? super Disposable> onSubscribe;

    public CallbackObserver(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete, Consumer<? super Disposable> onSubscribe) {
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onSubscribe = onSubscribe;
    }

    @Override // reactive.Observer
    public void onSubscribe(Disposable disposable) {
        // setOnce stores the Disposable only if none was set before; the callback runs only in
        // that case.
        if (DisposableHelper.setOnce(this, disposable)) {
            try {
                // If the subscribe callback throws, the upstream is disposed and the failure is
                // sent through onError.
                this.onSubscribe.accept(this);
            } catch (Throwable error) {
                FatalErrors.throwIfFatal(error);
                disposable.dispose();
                onError(error);
            }
        }
    }

    @Override // reactive.Observer
    public void onError(Throwable error) {
        if (!isDisposed()) {
            // The marker is set before the callback runs, so signals arriving during the callback
            // see this observer as terminated.
            lazySet(DisposableHelper.DISPOSED);
            try {
                this.onError.accept(error);
            } catch (Throwable callbackError) {
                FatalErrors.throwIfFatal(callbackError);
                // If the error callback itself throws, the original error and the callback's error
                // are reported together.
                RxJavaPlugins.onError(new CompositeException(Arrays.asList(error, callbackError)));
            }
        } else {
            // Errors after termination cannot reach the callback and go to the global handler.
            RxJavaPlugins.onError(error);
        }
    }

    @Override // reactive.Observer
    public void onComplete() {
        if (!isDisposed()) {
            lazySet(DisposableHelper.DISPOSED);
            try {
                this.onComplete.run();
            } catch (Throwable error) {
                FatalErrors.throwIfFatal(error);
                RxJavaPlugins.onError(error);
            }
        }
    }

    @Override // reactive.Observer
    public void onNext(T value) {
        // Items after termination are ignored.
        if (!isDisposed()) {
            try {
                this.onNext.accept(value);
            } catch (Throwable error) {
                FatalErrors.throwIfFatal(error);
                ((Disposable) get()).dispose();
                // The reference still holds the upstream rather than DISPOSED, so onError below
                // still delivers the failure to the error callback.
                onError(error);
            }
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    public boolean isDisposed() {
        // Compares by identity with the shared DISPOSED marker.
        return get() == DisposableHelper.DISPOSED;
    }
}
