/*
 * Holds what the delete-account screen reads, namely whether the delete button is enabled and the
 * reason cards, each wrapped in MutableState so that writes recompose Compose readers.
 */
package com.prinelix.android.ui.screens.accountSettings.deleteAccount.presentation

import androidx.compose.runtime.MutableState
import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.ui.screens.accountSettings.deleteAccount.domain.dto.DeleteAccountReasonItem
import kotlinx.collections.immutable.ImmutableList

public data class DeleteAccountViewState(
    val isButtonDeleteActive: MutableState<Boolean>,
    val reasons: MutableState<ImmutableList<DeleteAccountReasonItem>>,
) : CommonViewState()
