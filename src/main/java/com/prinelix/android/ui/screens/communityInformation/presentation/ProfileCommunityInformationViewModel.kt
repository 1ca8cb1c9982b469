/*
 * Hilt-injectable view model that adds nothing to CommunityInformationViewModel, only forwarding
 * the injected navigation controller to its constructor.
 */
package com.prinelix.android.ui.screens.communityInformation.presentation

import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ProfileCommunityInformationViewModel @Inject constructor(
    controller: INavigationController
) : CommunityInformationViewModel(controller)
