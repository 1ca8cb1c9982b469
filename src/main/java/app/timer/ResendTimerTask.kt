/*
 * A java.util.Timer task that holds a TimerViewModel reference.
 */
package app.timer

import java.util.TimerTask

internal class ResendTimerTask(private val viewModel: TimerViewModel) : TimerTask() {

    override fun run() {

    }
}
