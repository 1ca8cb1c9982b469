package com.prinelix.android.ui.common.widjets.rive

import app.rive.runtime.kotlin.controllers.RiveFileController
import app.rive.runtime.kotlin.core.PlayableInstance

import com.prinelix.android.utils.LogUtil

/**
 * An open base listener in which every RiveFileController callback only logs the event at error
 * level under the tag "RiveAnimationListener". Subclasses override just the events they need and
 * keep the logging by calling super.
 */
open class SimpleRiveAnimationListener : RiveFileController.Listener {

    /**
     * The message gives the state machine name and the new state name, for example
     * "notifyStateChanged: main: idle".
     */
    override fun notifyStateChanged(stateMachineName: String, stateName: String) {
        LogUtil.logErrorMessage(
            this,
            "notifyStateChanged: $stateMachineName: $stateName",
            "RiveAnimationListener"
        )
    }

    /**
     * Play, pause, stop and loop each log the callback name followed by the animation's name.
     */
    override fun notifyPlay(animation: PlayableInstance) {
        LogUtil.logErrorMessage(this, "notifyPlay: ${animation.name}", "RiveAnimationListener")
    }

    override fun notifyPause(animation: PlayableInstance) {
        LogUtil.logErrorMessage(this, "notifyPause: ${animation.name}", "RiveAnimationListener")
    }

    override fun notifyStop(animation: PlayableInstance) {
        LogUtil.logErrorMessage(this, "notifyStop: ${animation.name}", "RiveAnimationListener")
    }

    override fun notifyLoop(animation: PlayableInstance) {
        LogUtil.logErrorMessage(this, "notifyLoop: ${animation.name}", "RiveAnimationListener")
    }
}
