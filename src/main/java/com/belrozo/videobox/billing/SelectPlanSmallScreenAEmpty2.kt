/*
 * A no-argument callback whose invoke body is empty, so calling it changes nothing.
 */
package com.belrozo.videobox.billing

internal object SelectPlanSmallScreenAEmpty2 : Function0<Unit> {
    override fun invoke() { }
}
