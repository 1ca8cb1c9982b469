/*
 * Hilt-injectable variant wired to an ISecondaryNavigationController, so back navigation from
 * onStart goes through that secondary controller.
 */
package com.prinelix.android.ui.screens.communityInformation.presentation

import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.prinelix.android.dagger.qualifiers.HomeNavigationController

@HiltViewModel
class HomeCommunityInformationViewModel @Inject constructor(
    @HomeNavigationController navigationController: ISecondaryNavigationController
) : CommunityInformationViewModel(
    navigationController
)
