/*
 * Loading is a class, so each instance is distinct; Idle is one shared object.
 */
package app.outcome

internal sealed class Outcome {
    class Loading : Outcome()

    @Suppress("unused")
    object Idle : Outcome()
}
