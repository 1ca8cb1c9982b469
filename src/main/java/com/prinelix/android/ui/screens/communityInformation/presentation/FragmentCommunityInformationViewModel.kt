/*
 * Hilt-injectable variant that receives the primary INavigationController; the fragment obtains
 * this one through viewModels.
 */
package com.prinelix.android.ui.screens.communityInformation.presentation

import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FragmentCommunityInformationViewModel @Inject constructor(
    navigationController: INavigationController
) : CommunityInformationViewModel(navigationController)
