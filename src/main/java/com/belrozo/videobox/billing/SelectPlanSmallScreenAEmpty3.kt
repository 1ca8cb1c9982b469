/*
 * An empty callback with no parameters; invoking it has no effect and returns Unit.
 */
package com.belrozo.videobox.billing

internal object SelectPlanSmallScreenAEmpty3 : Function0<Unit> {
    override fun invoke() { }
}
