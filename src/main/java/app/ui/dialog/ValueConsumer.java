/*
 * Declares a single-method callback, accept2, that takes one value of type T.
 */
package app.ui.dialog;

public interface ValueConsumer<T> {
    void accept2(T t);
}
