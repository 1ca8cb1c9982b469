/*
 * What the address details screen reads: scroll-to-error events, the address model, the ordered
 * input fields, the save button state (null hides the button) and whether the type picker shows.
 */
package com.prinelix.android.ui.screens.profile.addressDetails.presentation

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.ui.screens.profile.addressDetails.domain.dto.AddressDetailsDto
import com.prinelix.android.ui.screens.profile.addressDetails.domain.dto.AddressInputField
import com.prinelix.android.ui.screens.profile.addressDetails.domain.dto.AddressSaveButtonState
import kotlinx.coroutines.flow.StateFlow

class AddressDetailsViewState(
    val scrollEvents: SingleEventFlow<Unit>,
    val address: AddressDetailsDto,
    val inputFields: SnapshotStateList<AddressInputField>,
    val saveButtonState: StateFlow<AddressSaveButtonState?>,
    val showTypePicker: StateFlow<Boolean>,
) : CommonViewState()
