/*
 * Holds the state behind DreamUniversityFragment: args flows backed by the SavedStateHandle, plus
 * the injected secondary navigation controller that the fragment both configures and navigates
 * through.
 */
package com.prinelix.android.ui.screens.dreamUniversity.navigationWrapper

import androidx.lifecycle.SavedStateHandle

import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.ui.controllers.cacheController.ICacheController
import com.prinelix.android.ui.controllers.cacheController.dto.CacheKey
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.prinelix.android.dagger.qualifiers.DreamUniversityNavigationController

@HiltViewModel
class DreamUniversityViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val featureController: IFeatureController,
    @DreamUniversityNavigationController val navigationControllerCompose: ISecondaryNavigationController,
    private val cacheController: ICacheController,
) : CommonFlowViewModel<
    DreamUniversityViewState,
    DreamUniversityFlows,
    DreamUniversityArgs,
    >(
        viewModelFlows = DreamUniversityFlows(
            savedStateHandle = savedStateHandle,
        ),
    ) {

    /**
     * When the view model is cleared, the navigation controller is hidden and the cached exam
     * calculation result is invalidated, so a later visit cannot reuse that result.
     */
    override fun onCleared() {
        super.onCleared()
        navigationControllerCompose.hide()
        cacheController.invalidate(CacheKey.EXAM_CALCULATION_RESULT)
    }
}
