/*
 * Holds a state flow of any element type as a CommonViewState that a view can observe.
 */
package com.prinelix.android.ui.dialogs.airTutorErrors.subscriptionError.presentation

import com.prinelix.android.arch.presentation.CommonViewState
import kotlinx.coroutines.flow.StateFlow

class QRSubscriptionErrorViewState(
    val stateFlow: StateFlow<*>
) : CommonViewState()
