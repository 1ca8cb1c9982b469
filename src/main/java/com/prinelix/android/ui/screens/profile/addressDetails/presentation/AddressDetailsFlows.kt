/*
 * Holds the state of the address details screen: a one-shot event flow, the address and a separate
 * copy for editing, the input text, the save button state, a loading flag and a Compose list.
 * The view state receives the same flow, list and address instances, so anything written here
 * reaches observers of that state. The input text and the editable copy are not passed to it.
 */
package com.prinelix.android.ui.screens.profile.addressDetails.presentation

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.screens.profile.addressDetails.domain.dto.AddressDetailsDto
import com.prinelix.android.ui.screens.profile.addressDetails.domain.dto.AddressInputField
import com.prinelix.android.ui.screens.profile.addressDetails.domain.dto.AddressSaveButtonState
import kotlinx.coroutines.flow.MutableStateFlow

class AddressDetailsFlows : CommonViewModelFlows<AddressDetailsViewState, EmptyArgs>(null) {

    /**
     * One-shot events of any type, passed as is into the view state.
     */
    val eventFlow = SingleEventFlow<Unit>()

    // Данные адреса
    val address = AddressDetailsDto()
    // Внутрення копия адреса для редактирования
    var editedAddress = AddressDetailsDto()

    // Поле ввода
    val textState = MutableStateFlow<String>("")

    // Состояние кнопки сохранения (null — кнопка скрыта)
    val selectedTypeFlow = MutableStateFlow<AddressSaveButtonState?>(null)

    // Показывать ли лоадер
    val loadingFlow = MutableStateFlow<Boolean>(false)

    /**
     * A snapshot list, so composables that read it recompose when items are added or removed. Its
     * items are typed as Any.
     */
    val listState: SnapshotStateList<AddressInputField> = mutableStateListOf()

    override val argsKey = simpleNameOf(EmptyArgs::class)

    /**
     * Created during construction after the fields it uses, so each value it receives has already
     * been set.
     */
    override val viewState = AddressDetailsViewState(
        scrollEvents = eventFlow,
        address = address,
        inputFields = listState,
        saveButtonState = selectedTypeFlow,
        showTypePicker = loadingFlow
    )

    companion object

}
