/*
 * Base of an activity's view state: besides the alert dialog of CommonViewState it holds whether
 * the window must be kept out of screenshots (stateFlow, read by UpdateSecureFlag) and whether a
 * dialog is shown over the activity.
 */
package com.prinelix.android.arch.presentation

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

open class CommonActivityViewState : CommonViewState() {

    /** True while the shown screen asks for FLAG_SECURE. */
    val stateFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    open val dialogStateFlow: StateFlow<Boolean> = MutableStateFlow(false)
}
