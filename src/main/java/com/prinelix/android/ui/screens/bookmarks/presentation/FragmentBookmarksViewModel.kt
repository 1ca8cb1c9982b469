/*
 * Hilt view model with unchanged BookmarksViewModel behaviour that is handed the primary
 * INavigationController. BookmarksFragment obtains this type, so the fragment-hosted screen
 * navigates through that controller.
 */
package com.prinelix.android.ui.screens.bookmarks.presentation

import androidx.lifecycle.SavedStateHandle

import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class FragmentBookmarksViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    resourceUtils: ResourceUtils,
    localNavigationController: INavigationController
) : BookmarksViewModel(
    savedStateHandle,
    resourceUtils,
    localNavigationController
)
