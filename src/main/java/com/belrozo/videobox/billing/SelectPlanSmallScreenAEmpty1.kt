/*
 * Does nothing when invoked: a no-argument callback that simply returns Unit.
 */
package com.belrozo.videobox.billing

internal object SelectPlanSmallScreenAEmpty1 : Function0<Unit> {
    override fun invoke() { }
}
