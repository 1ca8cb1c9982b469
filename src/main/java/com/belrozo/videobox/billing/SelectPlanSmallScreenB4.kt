/*
 * Stateless singleton callback taking no arguments; invoking it does nothing.
 */
package com.belrozo.videobox.billing

object SelectPlanSmallScreenB4 : () -> Unit {
    override fun invoke() {
    }
}
