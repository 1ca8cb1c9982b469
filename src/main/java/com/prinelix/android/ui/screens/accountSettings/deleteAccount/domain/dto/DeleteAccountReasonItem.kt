/*
 * Holds one deletion reason for display: its reason value, a string resource id for its label, and
 * its selection state.
 */
package com.prinelix.android.ui.screens.accountSettings.deleteAccount.domain.dto

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import com.prinelix.android.models.user.DeleteAccountReason

@Immutable
data class DeleteAccountReasonItem(
    val reason: DeleteAccountReason,
    @StringRes val text: Int,
    val isSelected: Boolean
)
