/*
 * Shows a bottom sheet listing every AddressType with the current type marked. The item the user
 * picks goes to onTypePicked, and closing the sheet calls onDismiss.
 */
package com.prinelix.android.ui.screens.profile.addressDetails.presentation.typePicker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.prinelix.android.arch.presentation.bottomSheetPickerCompose.CommonBottomSheetPicker
import com.prinelix.android.ui.screens.profile.addressDetails.domain.dto.AddressType
import kotlinx.collections.immutable.toImmutableList

/** Шторка для выбора типа адреса */
@Composable
fun AddressDetailsTypePicker(
    selectedType: AddressType,
    onTypePicked: (AddressType) -> Unit,
    onDismiss: () -> Unit
) {

    val dataset = AddressType.entries.toImmutableList<CommonBottomSheetPicker.Item>()

    // Keyed on onTypePicked, so the picker keeps the same callback across recompositions until the
    // caller passes a new lambda. The cast holds because the dataset contains only AddressType
    // values.
    val callback = remember(onTypePicked) {
        CommonBottomSheetPicker.Callback<CommonBottomSheetPicker.Item> { item -> onTypePicked(item as AddressType) }
    }

    CommonBottomSheetPicker(
        itemsList = dataset,
        selectedItem = selectedType.itemId,
        itemCallback = callback,
        onDismiss = onDismiss
    )
}
