/*
 * Wraps a lambda as a Function0 that calls it on invoke.
 */
package app.lesson.actions

internal class InvokeCallbackAction(private val callback: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        callback.invoke()
    }
}
