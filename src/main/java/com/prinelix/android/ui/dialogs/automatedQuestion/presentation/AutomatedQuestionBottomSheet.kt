/*
 * Shows a bottom sheet with a small titled toolbar, whose right button dismisses the sheet, and
 * the question text from the view model's view state below it. The view model is bound when the
 * view is ready. The composed body then reads the text from that same lazily created instance.
 */
package com.prinelix.android.ui.dialogs.automatedQuestion.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.contentSpacing
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULASmallTitleToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarTitle
import dagger.hilt.android.AndroidEntryPoint
import com.prinelix.android.arch.presentation.CommonUULABottomSheetDialog

@AndroidEntryPoint(CommonUULABottomSheetDialog::class)
class AutomatedQuestionBottomSheet : Hilt_AutomatedQuestionBottomSheet<AutomatedQuestionViewModel>() {

    override val TAG = "AutomatedQuestionFragment"

    /**
     * Fragment-scoped, so it is created on first access and outlives configuration changes.
     */
    private val viewModelLazy by viewModels<AutomatedQuestionViewModel>()

    override fun onViewReady() {
        bindViewModel(viewModel = viewModelLazy, showLoading = true)
    }

    @Composable
    override fun composeBody() {
        UULASmallTitleToolbar(
            title = ToolbarTitle.SmallTitle(stringResource(id = R.string.questions_toolbar_title)),
            button = ToolbarButton.coloredImageButton { dismiss() }
        )
        // When the sheet was opened without arguments, this shows an empty string, because the
        // flows default the text to empty.
        FontText(
            text = viewModelLazy.viewState.questionText,
            fontStyle = FontStyle.BODY_REGULAR,
            modifier = Modifier
                .padding(horizontal = contentSpacing)
                .padding(bottom = contentSpacing)
        )
    }
}
