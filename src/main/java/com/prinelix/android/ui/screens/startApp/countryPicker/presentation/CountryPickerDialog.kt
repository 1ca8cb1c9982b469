/*
 * Shows the country picker as a bottom sheet. It gets a CountryPickerViewModel built by its
 * assisted factory from the dialog args. It then passes the view model's item state, search state
 * and search handler, plus the caller's callback and dismiss handler, to the shared
 * BottomSheetPickerWithViewModel.
 */
package com.prinelix.android.ui.screens.startApp.countryPicker.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.prinelix.android.arch.presentation.bottomSheetPickerCompose.BottomSheetPickerWithViewModel
import com.prinelix.android.arch.presentation.bottomSheetPickerCompose.CommonBottomSheetPicker
import com.prinelix.android.ui.screens.startApp.countryPicker.domain.dto.CountryPickerDialogArgs

@Composable
fun CountryPickerDialog(
    callback: CommonBottomSheetPicker.Callback,
    onDismiss: () -> Unit,
    args: CountryPickerDialogArgs?,
) {
    val viewModel: CountryPickerViewModel =
        hiltViewModel(
            key = "CountryPickerDialog",
            creationCallback = { factory: CountryPickerViewModel.Factory ->
                factory.create(args = args)
            },
        )

    BottomSheetPickerWithViewModel(
        { viewModel.itemsState },
        { viewModel.searchState },
        viewModel::onSearchChanged,
        null,
        null,
        callback,
        "CountryPickerDialog",
        onDismiss,
        0.dp,
    )
}
