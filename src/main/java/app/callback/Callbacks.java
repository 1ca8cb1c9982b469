package app.callback;

import com.google.firebase.inject.Provider;

/**
 * Container for the callback type; only the nested interface is shown.
 */
public interface Callbacks<T> {
    /**
     * Receives one Provider of T per call.
     */
    public interface Callback<T> {
        void onResult(Provider<T> result);
    }
}
