/*
 * Holds the state for the subscription-error dialog. stateFlow starts as null and is filled by the
 * view model from its arguments. viewState wraps that same flow, so every value written to
 * stateFlow reaches the view state.
 */
package com.prinelix.android.ui.dialogs.airTutorErrors.subscriptionError.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.dialogs.airTutorErrors.subscriptionError.domain.QRSubscriptionErrorArgs
import com.prinelix.android.ui.dialogs.airTutorErrors.subscriptionError.domain.SubscriptionErrorData
import kotlinx.coroutines.flow.MutableStateFlow

class QRSubscriptionErrorFlows(
  savedStateHandle: SavedStateHandle,
) : CommonViewModelFlows<QRSubscriptionErrorViewState, QRSubscriptionErrorArgs>(savedStateHandle) {
  override val argsKey = simpleNameOf(QRSubscriptionErrorArgs::class)
  val stateFlow = MutableStateFlow<SubscriptionErrorData?>(null)
  override val viewState: QRSubscriptionErrorViewState = QRSubscriptionErrorViewState(stateFlow)
}
