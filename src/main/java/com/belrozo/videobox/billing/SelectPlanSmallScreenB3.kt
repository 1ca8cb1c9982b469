/*
 * Singleton no-argument callback; calling it changes nothing and returns Unit.
 */
package com.belrozo.videobox.billing

object SelectPlanSmallScreenB3 : () -> Unit {
    override fun invoke() {
    }
}
