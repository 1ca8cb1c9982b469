/*
 * Friend profile view model that Hilt builds with ISecondaryNavigationController instead of the
 * primary controller. Being a separate class gives it its own key in a ViewModelStore.
 */
package com.prinelix.android.ui.screens.friend.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.prinelix.android.dagger.qualifiers.HomeNavigationController

@HiltViewModel
class HomeFriendViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    resourceUtils: ResourceUtils,
    @HomeNavigationController navigationController: ISecondaryNavigationController
) : FriendProfileViewModel(savedStateHandle, resourceUtils, navigationController)
