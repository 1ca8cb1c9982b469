/*
 * Drives the change-grade dialog. On creation it registers the grades interactor and starts two
 * coroutines: one loads the grades and publishes them as a Selector state on the grade page, and
 * the other watches that state's page and sends one analytics call per emission. onStart closes
 * the dialog through the secondary navigation controller.
 */
package com.prinelix.android.ui.dialogs.changeGrade.presentation

import androidx.navigation.NavHostController
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.presentation.IComposeNavigationViewModel
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import com.prinelix.android.ui.dialogs.changeGrade.domain.dto.ChangeGradeScreenState
import com.prinelix.android.ui.dialogs.changeGrade.domain.interactor.GradesInteractor
import com.prinelix.android.ui.screens.shopFilters.domain.entity.GradeFiltersEntity
import com.prinelix.android.ui.screens.shopFilters.domain.models.GradesPage
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.mapNotNull
import com.prinelix.android.dagger.qualifiers.DialogsNavigationController
import com.prinelix.android.di.qualifiers.AmplitudeAnalyticsClient

@Instrumented
@HiltViewModel
class ChangeGradeViewModel @Inject constructor(
    @DialogsNavigationController internal val dialogsNavigationController: ISecondaryNavigationController,
    @AmplitudeAnalyticsClient internal val analyticsController: IAnalyticsController,
    private val gradesInteractor: GradesInteractor
) : CommonFlowViewModel<ChangeGradeViewState, ChangeGradeFlows, EmptyArgs>(
    ChangeGradeFlows()
),
    IComposeNavigationViewModel {

    init {
        // Registered with the base view model before the loading coroutine below calls it.
        addInteractor(gradesInteractor)

        launchWithContext {
            // A null result becomes an empty list, so the selector still appears, with no items
            // chosen and the grade page open.
            viewModelFlows.stateFlow.value = ChangeGradeScreenState.Selector(
                GradeFiltersEntity.splitGradeFilters(gradesInteractor.getGrades().orEmpty()),
                persistentListOf(),
                currentPage = GradesPage.CHOOSE_GRADE,
                null
            )
        }

        launchWithContext {
            // mapNotNull drops the Skeleton state. There is no distinct filter on the page, so any
            // new Selector value on the same page fires its analytics call again.
            viewModelFlows.stateFlow.mapNotNull {
                (it as? ChangeGradeScreenState.Selector)?.currentPage
            }.collect { page ->
                when (page) {
                    GradesPage.CHOOSE_GRADE -> {
                        analyticsController.trackSearchSubmit(sourceScreen = NavEndpoint.CHANGE_GRADE_DIALOG.screenName)
                    }
                    GradesPage.CHOOSE_DEPARTMENT -> {
                        analyticsController.trackPageExit(sourceScreen = NavEndpoint.CHANGE_GRADE_DIALOG.screenName)
                    }
                }
            }
        }
    }

    /**
     * A NavHostController pops through New Relic's NavigationController wrapper, and any other
     * controller falls back to navigateBack.
     */
    override fun onStart() {
        (dialogsNavigationController as? NavHostController)?.run {
            NavigationController.popBackStack(this)
        } ?: dialogsNavigationController.navigateBack()
    }
}
