/*
 * A function object for advisor clicks that updates controller state with the captured
 * keyboardOpened, then runs onCallback.
 */
package com.prinelix.android.ui.controllers.advisor

internal class AdvisorClickAction(
    private val controller: BaseAdvisorController,
    private val keyboardOpened: Boolean?,
    private val onCallback: () -> Unit
) : () -> Unit {

    override fun invoke() {
        controller.updateStateOnAdvisorClicked(keyboardOpened)
        onCallback()
    }
}
