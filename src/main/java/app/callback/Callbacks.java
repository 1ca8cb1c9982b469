package app.callback;

/**
 * Container for the callback type; only the nested interface is shown.
 */
public interface Callbacks<T> {
    /**
     * Receives one Result of T per call.
     */
    public interface Callback<T> {
        void onResult(Result<T> result);
    }
}
