/*
 * Shows a bottom dialog with one text row that displays the latest locale string from
 * DevToolViewModel. onViewReady hands the injected view model to bindViewModel. Content then
 * collects viewState.availableLocaleLanguage as Compose state, so each new string the view model
 * emits recomposes the row. Tapping the text closes the dialog.
 */
package com.prinelix.android.ui.dialogs.devTool.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.horizontalPadding
import com.prinelix.android.ui.common.widjets.compose.verticalPadding
import dagger.hilt.android.AndroidEntryPoint
import com.prinelix.android.arch.presentation.CommonBottomSheetDialogCompose

@AndroidEntryPoint(CommonBottomSheetDialogCompose::class)
class DevToolBottomDialog :
    Hilt_DevToolBottomDialog<DevToolViewModel>() {
    override val TAG = "DevToolBottomDialog"
    /**
     * viewModels() scopes this to the fragment, so the same instance lives as long as the dialog
     * does.
     */
    private val devToolViewModel: DevToolViewModel by viewModels()

    override fun onViewReady() {
        bindViewModel(devToolViewModel, true)
    }

    @Composable
    override fun Content() {
        // The value starts as an empty string until the flow first emits, so the row is blank at
        // first.
        val state = boundViewModel.viewState.availableLocaleLanguage.collectAsState("")
        Row(
            modifier = Modifier.padding(
                start = horizontalPadding,
                top = verticalPadding,
                end = horizontalPadding,
                bottom = verticalPadding,
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            FontText(
                modifier = Modifier.clickableWithoutRipple {
                    // This is the row's only action: a tap closes the dialog, without a ripple.
                    dismiss()
                },
                text = state.value ?: "",
                fontStyle = FontStyle.CAPTION_MEDIUM
            )
        }
    }
}
