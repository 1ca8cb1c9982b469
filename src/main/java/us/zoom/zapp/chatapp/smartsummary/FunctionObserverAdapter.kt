/*
 * Forwards each LiveData value to the wrapped lambda and bases equals and hashCode on that lambda,
 * so any Observer that is also a FunctionAdapter with the same delegate compares equal.
 */
package us.zoom.zapp.chatapp.smartsummary

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Custom adapter class that wraps Kotlin function types into an Observer
internal class FunctionObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            function == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
