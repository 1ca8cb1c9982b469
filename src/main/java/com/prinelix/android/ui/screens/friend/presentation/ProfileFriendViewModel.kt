/*
 * Friend profile view model built with ISecondaryNavigationController. Its constructor matches
 * HomeFriendViewModel, but as a distinct Hilt type it is requested and stored as its own instance.
 */
package com.prinelix.android.ui.screens.friend.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.prinelix.android.dagger.qualifiers.ProfileNavigationController

@HiltViewModel
class ProfileFriendViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    resourceUtils: ResourceUtils,
    @ProfileNavigationController navigationController: ISecondaryNavigationController
) : FriendProfileViewModel(savedStateHandle, resourceUtils, navigationController)
