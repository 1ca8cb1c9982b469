/*
 * Defines the bookmarks screen's view-model contract, which joins the common view-model and
 * Compose navigation interfaces. It also provides a do-nothing instance that reports a fixed
 * title, no view state and a zero lifecycle hash.
 */
package com.prinelix.android.ui.screens.bookmarks.presentation

import androidx.compose.runtime.Immutable
import androidx.lifecycle.LifecycleOwner

import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.arch.presentation.ICommonViewModel
import com.prinelix.android.arch.presentation.IComposeNavigationViewModel
import com.prinelix.android.ui.common.widjets.compose.dialog.alert.AlertDialogState
import com.prinelix.android.ui.common.widjets.compose.dialog.alert.DialogResult

interface BookmarksContract {

    companion object {

        // No-op implementation of [ViewModel].
        val emptyViewModel: ViewModel = object : ViewModel {

            override val title: String
                get() = "BookmarksViewModel"

            // Returns null, so anything reading this instance's view state has no flows to
            // collect.
            override val viewState: CommonViewState?
                get() = null

            // Reads 0 and ignores writes, so lifecycleHash stays 0 after any assignment.
            override var lifecycleHash: Int
                get() = 0
                set(_) {}

            override fun observeLifecycle(lifecycleOwner: LifecycleOwner) {}

            override fun onStart() {}

            override fun onAlertDialogHide() {}

            override fun onDialogResult(state: AlertDialogState, result: DialogResult) {}
        }
    }

    @Immutable
    interface ViewModel : ICommonViewModel<BookmarksViewState>,
        IComposeNavigationViewModel {}

}
