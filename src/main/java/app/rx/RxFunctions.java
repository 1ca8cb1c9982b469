package app.rx;

import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Shared no-op and error-handling callbacks.
 */
public final class RxFunctions {
    /**
     * An empty consumer that performs no action.
     */
    public static final Consumer<Object> EMPTY_CONSUMER = new EmptyConsumer();

    /**
     * A consumer of exceptions that wraps each one and passes it on.
     */
    public static final Consumer<Throwable> ERROR_CONSUMER = new ErrorConsumer();

    /**
     * An empty action.
     */
    public static final Action EMPTY_ACTION = new EmptyAction();

    /**
     * An empty {@link Runnable}.
     */
    public static final Runnable EMPTY_RUNNABLE = new EmptyRunnable();

    /**
     * An empty action.
     */
    public static final class EmptyAction implements Action {
        @Override
        public void run() {
        }

        @Override
        public String toString() {
            return "EmptyAction";
        }
    }

    /**
     * An empty {@link Runnable} that does nothing on {@link Runnable#run()}.
     */
    public static final class EmptyRunnable implements Runnable {

        /**
         * run does nothing, so it can run any number of times with no effect.
         */
        @Override
        public void run() {
            // Empty
        }

        @Override
        public String toString() {
            return "EmptyRunnable";
        }
    }


    /**
     * A consumer of exceptions that wraps each one and passes it on.
     */
    public static final class ErrorConsumer implements Consumer<Throwable> {
        @Override
        public void accept(Throwable t) {
            // A new wrapper is created on every call, so delivering the same throwable twice gives
            // two distinct wrappers.
            RxJavaPlugins.onError(new OnErrorNotImplementedException(t));
        }
    }


    /**
     * An empty consumer that performs no action.
     */
    public static final class EmptyConsumer implements Consumer<Object> {

        /**
         * t is ignored, including when it is null.
         */
        @Override
        public void accept(Object t) {
            // Empty
        }

        @Override
        public String toString() {
            // The name is fixed and the same for every instance.
            return "EmptyConsumer";
        }
    }


}
