/*
 * Stores the share user text and the waiting text for the share info label and pushes each change
 * to every registered ShareInfoLabelListener. Setting either property calls notifyAllListener,
 * which runs the matching callback on each listener in the order they were added.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.proxy

import us.zoom.proguard.ShareInfoLabelListener

/**
 * Holds the texts of the share info label and notifies registered listeners when they change.
 */
class ShareInfoLabelProxy {

    var shareUserInfo: String? = null
        get() = field
        set(value) {
            // Setting the current value again, null included, sends no callback, and only a real
            // change such as null to a text notifies.
            if (field != value) {
                field = value
                notifyAllListener {
                    it.onShareUserInfoContentChanged(value)
                }
            }
        }

    var waitingInfo: String? = null
        get() = field
        set(value) {
            if (field != value) {
                field = value
                notifyAllListener {
                    it.onWaitingInfoContentChanged(value)
                }
            }
        }

    /**
     * Insertion order sets the callback order.
     */
    private val listeners = mutableListOf<ShareInfoLabelListener>()

    fun addListener(listener: ShareInfoLabelListener) {
        // Duplicate adds are skipped, so each listener gets one callback per change.
        if (listeners.contains(listener).not()) {
            listeners.add(listener)
        }
    }

    fun removeListener(listener: ShareInfoLabelListener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener)
        }
    }

    private fun notifyAllListener(block: (listener: ShareInfoLabelListener) -> Unit) {
        for (item in listeners) {
            block(item)
        }
    }
}
