/*
 * Runs the subscribe callback, then records a subscribe event flagged with isFreeTrial.
 */
package com.belrozo.videobox.billing

import us.zoom.proguard.SubscriptionTracker

private class SubscribeClickAction(
    private val onSubscribeClicked: () -> Unit,
    private val isFreeTrial: Boolean,
) : () -> Unit {
    override fun invoke() {
        onSubscribeClicked()
        SubscriptionTracker.trackSubscribe(isFreeTrial)
    }
}
