/*
 * A callback with no arguments and an empty body, so calls are no-ops.
 */
package com.belrozo.videobox.billing

internal object SelectPlanSmallScreenAEmpty5 : Function0<Unit> {
    override fun invoke() { }
}
