/*
 * Friend profile view model that Hilt builds with the primary INavigationController. It adds no
 * behaviour: everything comes from FriendProfileViewModel, and this type only fixes which
 * navigation dependency that shared logic gets.
 */
package com.prinelix.android.ui.screens.friend.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FragmentFriendViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    resourceUtils: ResourceUtils,
    navigationController: INavigationController
) : FriendProfileViewModel(savedStateHandle, resourceUtils, navigationController)
