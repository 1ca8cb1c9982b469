/*
 * Wraps a DispatchingAction as a TimerTask so that a java.util.Timer runs it on the timer's
 * thread.
 */
package com.prinelix.android.arch.utils

import app.compose.lambdas.DispatchingAction
import java.util.TimerTask

class OneShotTimerTask(private val action: DispatchingAction) : TimerTask() {
    override fun run() {
        action.invoke()
    }
}
