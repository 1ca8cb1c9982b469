/*
 * Shows the country picker as a bottom sheet. It gets a CountryPickerViewModel built by its
 * assisted factory from the dialog args. It then passes the view model's item state, search state
 * and search handler, plus the caller's callback and dismiss handler, to the shared
 * reactive CommonBottomSheetPicker.
 */
package com.prinelix.android.ui.screens.startApp.countryPicker.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.prinelix.android.arch.presentation.bottomSheetPickerCompose.CommonBottomSheetPicker
import com.prinelix.android.ui.screens.startApp.countryPicker.domain.dto.CountryPickerDialogArgs

@Composable
fun CountryPickerDialog(
    callback: CommonBottomSheetPicker.Callback<CommonBottomSheetPicker.Item>,
    onDismiss: () -> Unit,
    args: CountryPickerDialogArgs,
) {
    val viewModel: CountryPickerViewModel =
        hiltViewModel(
            key = "CountryPickerDialog_$args",
            creationCallback = { factory: CountryPickerViewModel.CountryPickerAssistedFactory ->
                factory.create(args = args)
            },
        )

    CommonBottomSheetPicker(
        viewState = { viewModel.viewState },
        viewModel = { viewModel },
        onSearchChange = { viewModel.viewModelFlows.query.value = it },
        searchHint = null,
        itemCallback = callback,
        tag = "CountryPickerDialog",
        onDismiss = onDismiss,
        sheetHeight = 0.dp,
    )
}
