/*
 * Hilt-injected community view model that adds no behaviour of its own and hands the secondary
 * navigation controller to the shared base class.
 */
package com.prinelix.android.ui.screens.community.presentation

import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.prinelix.android.dagger.qualifiers.HomeNavigationController

/**
 * This takes the same controller type as the profile variant, but its own class keeps it a
 * separate view model instance.
 */
@HiltViewModel
internal class HomeCommunityViewModel @Inject constructor(
	resourceUtils: ResourceUtils,
	@HomeNavigationController navigationController: ISecondaryNavigationController,
) : CommunityViewModel(
	resourceUtils = resourceUtils,
	localNavigationController = navigationController
)
