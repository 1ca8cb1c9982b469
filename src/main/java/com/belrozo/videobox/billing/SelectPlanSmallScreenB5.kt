/*
 * No-argument singleton callback with no state; invoking it has no effect.
 */
package com.belrozo.videobox.billing

object SelectPlanSmallScreenB5 : () -> Unit {
    override fun invoke() {
    }
}
