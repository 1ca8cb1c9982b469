/*
 * Hosts the Compose bookmarks screen in a fragment. It takes FragmentBookmarksViewModel from the
 * fragment's ViewModel store, ties it to the fragment lifecycle and renders the screen.
 */
package com.prinelix.android.ui.screens.bookmarks.presentation

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels

import com.prinelix.android.ui.screens.bookmarks.presentation.components.BookmarksScreenWithViewModel

import dagger.hilt.android.AndroidEntryPoint
import com.prinelix.android.arch.presentation.CommonFragmentCompose

@AndroidEntryPoint(CommonFragmentCompose::class)
class BookmarksFragment : Hilt_BookmarksFragment() {
    override val TAG: String = "BookmarksFragment"
    private val viewModel: FragmentBookmarksViewModel by viewModels()

    // Binding also ties the view model to this fragment's lifecycle.
    override fun initViewModel() {
        bindViewModel(viewModel, true)
    }

    @Composable
    override fun Content() {
        // Back goes through the view model, which pops or navigates back on its controller.
        BookmarksScreenWithViewModel(viewModel = { viewModel })
    }
}
