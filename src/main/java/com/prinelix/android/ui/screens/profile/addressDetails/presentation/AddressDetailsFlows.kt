/*
 * Holds the state of the address details screen: a one-shot event flow, the address and a separate
 * copy for editing, the input text, the selected address type, a loading flag and a Compose list.
 * The view state receives the same flow, list and address instances, so anything written here
 * reaches observers of that state. The input text and the editable copy are not passed to it.
 */
package com.prinelix.android.ui.screens.profile.addressDetails.presentation

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.screens.profile.addressDetails.domain.dto.AddressDetailsDto
import com.prinelix.android.ui.screens.profile.addressDetails.domain.dto.AddressType
import kotlinx.coroutines.flow.MutableStateFlow

class AddressDetailsFlows : CommonViewModelFlows<AddressDetailsViewState, EmptyArgs>(null) {

    /**
     * One-shot events of any type, passed as is into the view state.
     */
    val eventFlow = SingleEventFlow<Any>()

    // Данные адреса
    val address = AddressDetailsDto()
    // Внутрення копия адреса для редактирования
    var editedAddress = AddressDetailsDto()

    // Поле ввода
    val textState = MutableStateFlow<String>("")

    // Выбранный тип адреса
    val selectedTypeFlow = MutableStateFlow<AddressType?>(null)

    // Показывать ли лоадер
    val loadingFlow = MutableStateFlow<Boolean>(false)

    /**
     * A snapshot list, so composables that read it recompose when items are added or removed. Its
     * items are typed as Any.
     */
    val listState: SnapshotStateList<Any> = mutableStateListOf<Any>()

    // Ключ для доступа к параметрам
    override fun getArgsKey(): String {
        return argsKey
    }

    override fun getViewState(): CommonViewState {
        return viewState
    }

    override val argsKey = simpleNameOf(EmptyArgs::class)

    /**
     * Created during construction after the fields it uses, so each value it receives has already
     * been set.
     */
    override val viewState = AddressDetailsViewState(
        eventFlow = eventFlow,
        address = address,
        listState = listState,
        selectedTypeFlow = selectedTypeFlow,
        loadingFlow = loadingFlow
    )

    companion object

}
