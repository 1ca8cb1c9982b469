/*
 * View model for the home wrapper screen, built by Hilt and handed a fresh HomeRootFlows. It
 * exposes its controllers so that destination collectors can drive navigation from outside.
 */
package com.prinelix.android.ui.screens.home.wrapper

import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import com.prinelix.android.dagger.qualifiers.HomeNavigationController

/**
 * Hilt supplies the three controllers. They are public vals because HomeRootViewModelCollector
 * reads navigationController from outside the class.
 */
@HiltViewModel
class HomeRootViewModel @Inject constructor(
    val featureController: IFeatureController,
    @HomeNavigationController val navigationControllerCompose: ISecondaryNavigationController,
    val navigationController: INavigationController
) : CommonFlowViewModel<HomeRootViewState, HomeRootFlows, EmptyArgs>(
    HomeRootFlows()
) {

    var navJob: Job? = null
}
