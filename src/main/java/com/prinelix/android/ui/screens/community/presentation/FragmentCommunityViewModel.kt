/*
 * Hilt-injected community view model that adds no behaviour of its own and routes navigation
 * through the primary navigation controller.
 */
package com.prinelix.android.ui.screens.community.presentation

import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hilt resolves both constructor arguments from the graph when this view model is requested.
 */
@HiltViewModel
internal class FragmentCommunityViewModel @Inject constructor(
	resourceUtils: ResourceUtils,
	navigationController: INavigationController,
) : CommunityViewModel(
	resourceUtils = resourceUtils,
	localNavigationController = navigationController
)
