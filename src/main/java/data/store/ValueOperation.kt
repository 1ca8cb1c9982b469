/*
 * A store operation whose execute returns the value given at construction.
 */
package data.store

import java.util.concurrent.Executor

class ValueOperation<T>(val value: T, dispatcher: Executor) :
    StoreOperation<T>(dispatcher) {
    public override fun compute(): T {
        return value
    }
}
