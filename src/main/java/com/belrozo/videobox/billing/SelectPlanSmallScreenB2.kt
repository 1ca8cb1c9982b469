/*
 * Stateless no-argument singleton callback whose invocation has no effect.
 */
package com.belrozo.videobox.billing

object SelectPlanSmallScreenB2 : () -> Unit {
    override fun invoke() {
    }
}
