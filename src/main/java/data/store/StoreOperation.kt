/*
 * Wraps a store computation that may run only once. execute guards the run with an atomic flag,
 * calls the subclass's compute, and rethrows any Exception as an ApolloException.
 */
package data.store

import com.apollographql.apollo.exception.ApolloException
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

abstract class StoreOperation<T>(dispatcher: Executor) {
    private val executed: AtomicBoolean
    private val dispatcher: AtomicReference<Any?>

    @Throws(ApolloException::class)
    fun execute(): T {
        // compareAndSet makes a second call fail even across threads, with an
        // IllegalStateException that is not wrapped because it is thrown before the try.
        check(executed.compareAndSet(false, true)) { "Already Executed" }
        try {
            return compute()
        } catch (e: Exception) {
            throw ApolloException("Failed to perform store operation", e)
        }
    }

    abstract fun compute(): T

    init {
        this.executed = AtomicBoolean()
        this.dispatcher = AtomicReference()
    }
}
