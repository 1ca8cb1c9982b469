/*
 * Bottom-sheet dialog shown when the bookmark limit is reached. It sets up its Hilt-provided view
 * model in setup and renders BookmarkLimitDialogContent, whose two buttons go through
 * BookmarkLimitClickAction: manage bookmarks opens the list, and both close the dialog.
 */
package com.prinelix.android.ui.dialogs.bookmarkLimitAchieved.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.prinelix.android.arch.utils.ext.dialogBackground
import com.prinelix.android.ui.common.widjets.compose.edgeSpacing
import dagger.hilt.android.AndroidEntryPoint
import com.prinelix.android.arch.presentation.CommonDialogFragmentCompose

@AndroidEntryPoint(CommonDialogFragmentCompose::class)
internal class BookmarkLimitDialog : Hilt_BookmarkLimitDialog() {

    override val TAG: String = "BookmarkLimitDialog"

    private val viewModel: BookmarkLimitViewModel by viewModels()

    override fun setup() = bindViewModel(viewModel, true)

    @Composable
    override fun Content() {
        // The width is fixed at 360dp instead of filling the sheet, with edge spacing below the
        // content.
        BookmarkLimitDialogContent(
            modifier = dialogBackground()
                .width(360.dp)
                .padding(bottom = edgeSpacing),
            onPositiveClicked = BookmarkLimitClickAction(this, 0),
            onNegativeClicked = BookmarkLimitClickAction(this, 1),
        )
    }

    /**
     * Returning true lets the user dismiss the sheet without pressing the cross.
     */
    override fun isCancelable(): Boolean = true
}
