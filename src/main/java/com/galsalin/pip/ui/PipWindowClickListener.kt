/*
 * Routes taps on picture-in-picture buttons by the action code given at construction. Audio and
 * video taps restart the controller's panel-hide timer and then toggle that state. Close taps go
 * to the window, and any other code only logs.
 */
package com.galsalin.pip.ui

import android.view.View
import com.galsalin.pip.ui.controller.PipController
import us.zoom.proguard.Logger2

class PipWindowClickListener(private val window: PipWindow, val action: Int) : View.OnClickListener {

    companion object {
        val CLICK_AUDIO = 0
        val CLICK_VIDEO = 1
        val CLICK_CLOSE = 2
    }

    override fun onClick(v: View?) {
        // The codes are compared against plain vals, so an action outside 0..2 falls to else and
        // changes nothing.
        when(action) {
            CLICK_AUDIO -> {
                val controller: PipController = window.controller
                Logger2.e("PipController", "clickAudioBtn() called")
                controller.startActionPanelHiddenTimer()
                controller.switchAudioStatus()
            }

            CLICK_VIDEO -> {
                val controller: PipController = window.controller
                Logger2.e("PipController", "clickVideoBtn() called")
                controller.startActionPanelHiddenTimer()
                controller.switchVideoStatus()
            }

            CLICK_CLOSE -> window.clickCloseBtn()

            else -> {
                Logger2.e("PipController", "clickLeaveBtn() called")
            }
        }
    }
}
