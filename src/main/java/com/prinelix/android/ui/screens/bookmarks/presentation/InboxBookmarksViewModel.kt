/*
 * Matches HomeBookmarksViewModel, injecting ISecondaryNavigationController. Being a separate
 * class, it gets its own default ViewModelStore key, so Inbox and Home instances never share
 * state.
 */
package com.prinelix.android.ui.screens.bookmarks.presentation

import androidx.lifecycle.SavedStateHandle

import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject
import com.prinelix.android.dagger.qualifiers.InboxNavigationController

@HiltViewModel
class InboxBookmarksViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    resourceUtils: ResourceUtils,
    @InboxNavigationController localNavigationController: ISecondaryNavigationController
) : BookmarksViewModel(
    savedStateHandle,
    resourceUtils,
    localNavigationController
)
