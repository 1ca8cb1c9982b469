/*
 * Loads university previews into a shared flow and logs a screen-view analytics event.
 * Construction registers the interactor with the base view model, then launches a fetch whose
 * result is stored as a persistent list in flows.universityList. Tracking happens only after
 * observe is given a lifecycle owner. The onStart override sends the navigation controller back.
 */
package com.prinelix.android.ui.screens.dreamUniversity.main.presentation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle

import com.amplitude.ampli.DreamUniversityScreenView
import com.amplitude.ampli.ampli
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.presentation.IComposeNavigationViewModel
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.controllers.analytics.presentation.dreamUniversity.DreamUniversityAnalyticsController
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import com.prinelix.android.ui.screens.dreamUniversity.main.domain.interactors.UniversityListInteractor

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.collections.immutable.toPersistentList
import com.prinelix.android.dagger.qualifiers.DreamUniversityNavigationController

@HiltViewModel
class DreamUniversityMainViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val navigationController: INavigationController,
    val universityListInteractor: UniversityListInteractor,
    @DreamUniversityNavigationController val navigationControllerCompose: ISecondaryNavigationController,
    val analyticsController: DreamUniversityAnalyticsController
) : CommonFlowViewModel<DreamUniversityMainViewState, DreamUniversityMainFlows, EmptyArgs>(
    DreamUniversityMainFlows(savedStateHandle)
), IComposeNavigationViewModel {
    init {
        // The interactor is registered before the fetch below is launched.
        addInteractor(universityListInteractor)

        launchWithContext {
            val universityList = universityListInteractor.getUniversityPreviewList()
            // The persistent list gives the flow an immutable value. Until the fetch completes,
            // the flow keeps the initial value set by DreamUniversityMainFlows.
            flows.stateFlow.value = universityList.orEmpty().toPersistentList()
        }
    }

    override fun onStart() {
        navigationController.navigateBack()
    }

    override fun observe(lifecycleOwner: LifecycleOwner) {
        // A new observer is added on every call, so calling observe twice logs each start twice.
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                // Both values come from the dream-university navigation and are read at each
                // start, so they match the screen at that moment, not at construction.
                val previousSourceScreen =
                    analyticsController.resolveScreenNameOrCurrent(navigationControllerCompose)
                val sourceScreen = analyticsController.resolveScreenNameOrDefault(navigationControllerCompose)
                val event = DreamUniversityScreenView()
                event.eventType = "Dream university screen view"
                event.eventProperties = mutableMapOf(
                    "previous source screen" to previousSourceScreen,
                    "source screen" to sourceScreen
                )
                // This fires on every ON_START, so returning from the background or from another
                // screen logs the view again.
                ampli.track(event)
            }
        })
    }
}
