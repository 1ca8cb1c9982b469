/*
 * Stateless singleton callback that takes no arguments and does nothing when invoked.
 */
package com.belrozo.videobox.billing

object SelectPlanSmallScreenB1 : () -> Unit {
    override fun invoke() {
    }

}
