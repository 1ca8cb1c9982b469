/*
 * A no-argument function object whose invoke does nothing and returns Unit.
 */
package com.belrozo.videobox.billing

internal object SelectPlanSmallScreenAEmpty4 : Function0<Unit> {
    override fun invoke() { }
}
