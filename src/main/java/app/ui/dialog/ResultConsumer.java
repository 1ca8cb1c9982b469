/*
 * Declares a callback that receives an ApiException together with a value of type T in one deliver
 * call.
 */
package app.ui.dialog;

import app.error.ApiException;

public interface ResultConsumer<T> {
    void deliver(ApiException apiException, T t);
}
