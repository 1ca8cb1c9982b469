/*
 * Drives a screen for choosing a grade filter. On creation it loads grades through the interactor
 * and has a GradeFiltersEntity map them into filtersState on the shared ShopFiltersFlow.
 * Department and grade taps are handed to that same entity together with the flows, so every
 * change lands in one place. Whatever arrives on the flows' events is passed back to the previous
 * screen under a fixed key, and then this screen closes.
 */
package com.prinelix.android.ui.screens.shopFilters.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.screens.shop.presentation.ShopArgs
import com.prinelix.android.ui.screens.shopFilters.domain.entity.GradeFiltersEntity
import com.prinelix.android.ui.screens.shopFilters.domain.interactor.ShopGradesFilterInteractor
import com.prinelix.android.ui.screens.shopFilters.domain.models.GradesPage
import com.prinelix.android.ui.screens.shopFilters.domain.models.ShopFiltersUIEvent
import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto.DepartmentFilterItem
import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto.GradeFilterItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.prinelix.android.di.qualifiers.AmplitudeAnalyticsClient

@HiltViewModel
class ShopFiltersViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val navigationController: INavigationController,
    private val gradeInteractor: ShopGradesFilterInteractor,
    @AmplitudeAnalyticsClient private val analyticsController: IAnalyticsController,
) : CommonFlowViewModel<ShopFiltersViewState, ShopFiltersFlow, ShopArgs>(
    viewModelFlows = ShopFiltersFlow(savedStateHandle)
) {

    /**
     * Keeps the mapping and selection logic for grades; the flows holder is passed to it on each
     * call, so the state lives in viewModelFlows.
     */
    private val gradeFilters = GradeFiltersEntity()

    init {
        loadGradeList()
        // Hand each chosen grade back to the previous screen and close this one
        launch {
            // Collects for the lifetime of the launched coroutine, so every event is handled, not
            // just the first.
            viewModelFlows.events.collect { result ->
                navigationController.updatePreviousScreenArgs(result, "GRADE_CHOOSER_RESULT_OBJECT_KEY")
                // If the injected controller is itself a NavHostController, its popBackStack is
                // used; otherwise the interface's navigateBack is called.
                if(navigationController is NavHostController) {
                    navigationController.popBackStack()
                } else {
                    navigationController.navigateBack()
                }
            }
        }
    }

    private fun loadGradeList() {
        launch {
            val grades = gradeInteractor.getFilters()
            // A null result from the interactor becomes an empty list, so splitGradeFilters always
            // gets a list.
            viewModelFlows.gradeFilters.value = GradeFiltersEntity.splitGradeFilters(grades ?: emptyList())
        }
    }

    fun onUIEvent(event: ShopFiltersUIEvent) {
        when (event) {
            ShopFiltersUIEvent.BackPressed -> navigateBack()
            is ShopFiltersUIEvent.GradeSelected -> onGradeSelected(event.item)
            is ShopFiltersUIEvent.DepartmentSelected -> onDepartmentSelected(event.item)
        }
    }

    fun onDepartmentSelected(department: DepartmentFilterItem) {
        // Runs in a coroutine, so the call does not block the caller.
        launch { gradeFilters.onDepartmentSelected(viewModelFlows, department) }
    }

    fun onGradeSelected(grade: GradeFilterItem) {
        launch { gradeFilters.onGradeSelected(viewModelFlows, grade) }
    }

    fun navigateBack() {
        // With a selection held, back returns to the grade page and clears the selection instead
        // of leaving; only a back with nothing selected closes the screen.
        if (viewModelFlows.selectedFlow.value != null) {
            viewModelFlows.pageFlow.value = GradesPage.CHOOSE_GRADE
            viewModelFlows.selectedFlow.value = null
            return
        }
        if(navigationController is NavHostController){
            navigationController.popBackStack()
        } else {
            navigationController.navigateBack()
        }
    }
    companion object {
        const val defaultIndex = 0
    }
}
