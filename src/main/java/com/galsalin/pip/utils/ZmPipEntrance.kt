/*
 * Forwards the audio and video listener callbacks to the controller from
 * PipController2.dependencies(), fetching it again on each call. onMyVideoStatusChanged forwards
 * nothing.
 */
package com.galsalin.pip.utils

import com.galsalin.pip.ui.PipWindow
import us.zoom.proguard.PipController2
import us.zoom.proguard.PipListener

class ZmPipEntrance : PipListener {

    companion object {
        /**
         * Built once on first access with no locking, so the first access must not race across
         * threads; it captures the host, utils and controller as they are at that moment.
         */
        val pipWindowLazy: Lazy<PipWindow> = lazy(LazyThreadSafetyMode.NONE) {
            PipWindow(PipController2.host(), PipController2.dependencies().pipUtils.value, PipController2.dependencies().pipController())
        }
    }

    override fun onVideoOn() {
        PipController2.dependencies().pipController().onVideoOn()
    }

    override fun onVideoOff() {
        PipController2.dependencies().pipController().onVideoOff()
    }

    override fun onAudioOn() {
        PipController2.dependencies().pipController().onAudioOn()
    }

    override fun onAudioOff() {
        PipController2.dependencies().pipController().onAudioOff()
    }

    override fun onMyVideoStatusChanged() {

    }
}
