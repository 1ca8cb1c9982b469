/*
 * Hosts the bookmark deletion confirmation as a cancelable compose dialog that forwards the user's
 * choice to its view model.
 */
package com.prinelix.android.ui.dialogs.bookmarkDeleteConfirmation.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.prinelix.android.arch.utils.ext.dialogBackground
import com.prinelix.android.ui.common.widjets.compose.spacingBottom
import dagger.hilt.android.AndroidEntryPoint
import com.prinelix.android.arch.presentation.CommonDialogFragmentCompose

@AndroidEntryPoint(CommonDialogFragmentCompose::class)
class BookmarkDeleteConfirmationDialog : Hilt_BookmarkDeleteConfirmationDialog() {

    override val TAG: String = "BookmarkDeleteConfirmationDialog"
    private val viewModel by viewModels<BookmarkDeleteConfirmationViewModel>()

    @Composable
    override fun Content() {
        // Width is fixed at 360dp on top of the shared dialog background, with spacing only at the
        // bottom.
        val modifier = dialogBackground()
            .width(360.dp)
            .padding(
                bottom = spacingBottom,
            )
            // Both callbacks are remembered per dialog instance, so recomposition keeps the same
            // lambdas; confirming queues the bookmark for deletion, and either choice closes the
            // dialog.
            val onConfirm = remember(this) { { viewModel.removeBookmark(); dismiss() } }
            val onCancel = remember(this) { { dismiss() } }
        BookmarkDeleteConfirmation(
            modifier = modifier,
            onPositiveClicked = onConfirm,
            onNegativeClicked = onCancel,
        )
    }

    override fun setup() {
        bindViewModel(viewModel, true)
    }

    override fun isCancelable(): Boolean = true
}
