/*
 * Wraps a lambda as a TimerTask; each run of the task invokes it.
 */
package app.common2

import java.util.TimerTask

class ActionTimerTask(
    val action: () -> Unit
) : TimerTask() {

    override fun run() {
        action.invoke()
    }
}
