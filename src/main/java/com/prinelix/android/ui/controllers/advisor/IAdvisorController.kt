/*
 * Contract for advisor controllers that adds the delayed advisor animation and the wiring of the
 * button's close and retry callbacks to common state handling.
 */
package com.prinelix.android.ui.controllers.advisor

import com.prinelix.android.ui.controllers.common.ICommonStateController

interface IAdvisorController : ICommonStateController<AdvisorControllerSharedFlow> {

    fun animateAdvisor(
        keyboardOpened: Boolean?,
        beforeAnimation: () -> Unit
    )

    fun initAdvisorButton(
        keyboardOpened: Boolean?,
        beforeClose: () -> Unit,
        retryFunc: () -> Unit
    )
}
