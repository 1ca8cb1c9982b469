/*
 * Same behaviour as BookmarksViewModel, but Hilt injects ISecondaryNavigationController.
 * Navigation therefore goes through the secondary controller, under a ViewModel type distinct from
 * the fragment variant.
 */
package com.prinelix.android.ui.screens.bookmarks.presentation

import androidx.lifecycle.SavedStateHandle

import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject
import com.prinelix.android.dagger.qualifiers.HomeNavigationController

@HiltViewModel
class HomeBookmarksViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    resourceUtils: ResourceUtils,
    @HomeNavigationController localNavigationController: ISecondaryNavigationController
) : BookmarksViewModel(
    savedStateHandle,
    resourceUtils,
    localNavigationController
)
