/*
 * Drives the smart grade calculator screen: on creation it loads the exam list for the user's
 * country, splits it into optional selectors the user can toggle and a fixed set of
 * always-included exams, and publishes the selected ones as score inputs. A collector started from
 * observe mirrors those inputs into examUserValuesMap, seeding new ids with 0.0 and dropping ids
 * no longer shown, while onEvent writes typed scores into the same map. Every change re-derives
 * the calculate button state from that map. A calculate click sends the scored exams and then
 * opens the opportunities screen. Back navigation goes through the main or the nested controller
 * depending on the scenario.
 */
package com.prinelix.android.ui.screens.dreamUniversity.smartCalculator.presentation

import androidx.compose.runtime.Composable
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController

import com.amplitude.ampli.ampli
import com.prinelix.android.R
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.Text
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.presentation.IComposeNavigationViewModel
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.arch.utils.ext.emitEvent
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.models.dreamUniversity.ExamScore
import com.prinelix.android.ui.controllers.analytics.presentation.dreamUniversity.DreamUniversityAnalyticsController
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import com.prinelix.android.ui.controllers.user.domain.interactor.UserInteractor
import com.prinelix.android.models.user.User
import com.prinelix.android.ui.screens.dreamUniversity.collegeCalculator.domain.dto.CalculatorScenario
import com.prinelix.android.ui.screens.dreamUniversity.collegeCalculator.domain.dto.CollegeCalculatorButtonState
import com.prinelix.android.ui.screens.dreamUniversity.navigation.NavEndpointsDreamUniversity
import com.prinelix.android.ui.screens.dreamUniversity.opportunities.presentation.OpportunitiesArgs
import com.prinelix.android.ui.screens.dreamUniversity.smartCalculator.SmartCalculatorArgs
import com.prinelix.android.ui.screens.dreamUniversity.smartCalculator.domain.dto.CalculatorExamInput
import com.prinelix.android.ui.screens.dreamUniversity.smartCalculator.domain.dto.CalculatorExamSelector
import com.prinelix.android.ui.screens.dreamUniversity.smartCalculator.domain.dto.CalculatorExamToolbar
import com.prinelix.android.ui.screens.dreamUniversity.smartCalculator.domain.dto.SmartCalculatorUIEvent
import com.prinelix.android.ui.screens.dreamUniversity.smartCalculator.domain.entity.SmartCalculatorEntity
import com.prinelix.android.ui.screens.dreamUniversity.smartCalculator.domain.interactor.CalculateExamsInteractor
import com.prinelix.android.ui.screens.dreamUniversity.smartCalculator.domain.interactor.GetAllExamsInteractor

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.update
import com.prinelix.android.dagger.qualifiers.DreamUniversityNavigationController

/**
 * Keeps all screen state in SmartCalculatorFlows, built from the SavedStateHandle, so the
 * navigation args come from saved state.
 */
@HiltViewModel
internal class SmartCalculatorViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val analyticsController: DreamUniversityAnalyticsController,
    private val calculateExamsInteractor: CalculateExamsInteractor,
    private val getAllExamsInteractor: GetAllExamsInteractor,
    @DreamUniversityNavigationController private val nestedNavigationController: ISecondaryNavigationController,
    private val navigationController: INavigationController,
    private val userInteractor: UserInteractor,
    private val featureController: IFeatureController,
) : CommonFlowViewModel<SmartCalculatorViewState, SmartCalculatorFlows, SmartCalculatorArgs>(
    SmartCalculatorFlows(savedStateHandle),
),
    IComposeNavigationViewModel {
    private val calculatorEntity =
        SmartCalculatorEntity()

    init {
        launchWithContext {
            // A missing user or country yields an empty country code, and that empty code is still
            // passed to the request.
            val countryId = userInteractor.observe<User>(userInteractor.cacheName).value?.country?.code.orEmpty()
            val allExams =
                getAllExamsInteractor.getExamsList(
                    countryCode = countryId,
                    errorResponse =
                        object : ISimpleNetworkErrorResponse {
                            // Leaves the screen when the exam list cannot be loaded, and returns
                            // false from the error handler.
                            override suspend fun onNetworkError(error: ApiError?): Boolean {
                                navigateBack()
                                return false
                            }
                        },
                ) ?: return@launchWithContext
            val hasEntranceExam = featureController.isEnabled(Feature.ENTRANCE_EXAM)
            // Only non-required exams become toggleable selectors, and all of them start
            // unselected.
            flows.examSelectors.value =
                allExams
                    .filterNot { it.required }
                    .map {
                        CalculatorExamSelector(
                            id = it.id,
                            name = Text.Str(it.name),
                            selected = false,
                        )
                    }.toImmutableList()

            // Exams that are always part of the calculation
            flows.items =
                if (hasEntranceExam) {
                    // With the entrance-exam feature on, the required exams from the server are
                    // ignored and a single local high-school entry, always selected, is used
                    // instead.
                    persistentListOf(
                        CalculatorExamSelector(
                            id = "high_school",
                            name = Text.Res(R.string.high_school),
                            selected = true,
                        ),
                    )
                } else {
                    // Without the feature, every required exam from the server becomes a fixed
                    // entry marked selected.
                    allExams
                        .filter { it.required }
                        .map {
                            CalculatorExamSelector(
                                id = it.id,
                                name = Text.Str(it.name),
                                selected = true,
                            )
                        }.toImmutableList()
                }
            // Runs only after both lists are set, so the first published input list already
            // contains the fixed exams.
            flows.isScreenLoaded.value = true
            publishSelectedInputs()
        }

        // Set directly in init rather than in the launched load, so it depends only on the
        // navigation args.
        flows.toolbarButton.value =
            if (flows.args?.scenarioType == CalculatorScenario.UULAFuture) {
                CalculatorExamToolbar.Close
            } else {
                CalculatorExamToolbar.Back
            }
    }

    fun onEvent(event: SmartCalculatorUIEvent) {
        when (event) {
            is SmartCalculatorUIEvent.SelectorClicked -> {
                // Matches by id and flips only that selector; an unknown id leaves the list
                // unchanged.
                flows.examSelectors.update {
                    it
                        .map { item ->
                            if (item.id == event.selector.id) {
                                item.copy(selected = !item.selected)
                            } else {
                                item
                            }
                        }.toImmutableList()
                }
                // Republishing the inputs makes the observe collector add or drop the matching
                // score entry.
                publishSelectedInputs()
            }

            is SmartCalculatorUIEvent.ExamInputChanged -> {
                val result = event.examScore
                // Overwrites any earlier score for the same id.
                flows.examUserValuesMap[result.id] = result.score
                updateValidity()
            }

            is SmartCalculatorUIEvent.ClickOutsideZone -> {
                flows.hideKeyboard.emitEvent()
            }

            is SmartCalculatorUIEvent.CloseScenario -> {
                // When the controller is a NavHostController, its own popBackStack is used;
                // otherwise the interface's navigateBack is used.
                if (navigationController is NavHostController) {
                    navigationController.popBackStack()
                } else {
                    navigationController.navigateBack()
                }
            }

            is SmartCalculatorUIEvent.KeyboardGoClicked -> {
                flows.hideKeyboard.emitEvent()
            }

            is SmartCalculatorUIEvent.CalculateClicked -> {
                launchWithContext {
                    // Disables the button and shows loading for the whole request, which blocks
                    // repeated clicks.
                    setButtonState(isEnabled = false, isLoading = true)
                    val examMap = flows.examUserValuesMap
                    // Fixed items are always included regardless of their flag, and exams without
                    // a stored score are skipped by mapNotNull.
                    val examsToSend =
                        (flows.examSelectors.value.filter { it.selected } + flows.items).mapNotNull {
                            examMap[it.id]?.let { score ->
                                ExamScore(
                                    id = it.id,
                                    score = score,
                                )
                            }
                        }

                    calculateExamsInteractor.calculateResults(
                        input = examsToSend,
                        errorResponse =
                            object : ISimpleNetworkErrorResponse {
                                // Clears the loading flag and recomputes the enabled state from
                                // the current scores.
                                override suspend fun onNetworkError(error: ApiError?): Boolean {
                                    updateValidity(isLoading = false)
                                    return false
                                }
                            },
                        cacheBlocked = true,
                    )
                    // Recomputes the enabled state from the scores and turns loading off.
                    updateValidity(isLoading = false)

                    // Passes a copy of the full score map, not only the exams that were sent.
                    val args =
                        OpportunitiesArgs(
                            examUserValuesMap = examMap.toMap(),
                            source = OpportunitiesArgs.Source.SmartCalculator,
                            preselectedUniversityId = null,
                        )
                    nestedNavigationController.navigate(NavEndpointsDreamUniversity.opportunities, args)
                }
            }

            is SmartCalculatorUIEvent.NavigateBack -> {
                navigateBack()
            }
        }
    }

    private fun updateValidity(isLoading: Boolean? = null) {
        // A score counts only if it lies between 0.01 and 100.0 inclusive, so an input still
        // holding its 0.0 default disables the button. For example, {a=55.5, b=100.0} enables it,
        // but {a=55.5, b=0.0} or {a=100.5} does not. An empty map passes all() and enables the
        // button.
        val isEnabled = flows.examUserValuesMap.values.all { it in 0.01..100.0 }
        setButtonState(isEnabled = isEnabled, isLoading = isLoading)
    }

    private fun setButtonState(
        isEnabled: Boolean,
        isLoading: Boolean?,
    ) {
        // A null isLoading keeps the previous loading flag, so validity updates during typing do
        // not clear an active loading state.
        flows.calculateButtonState.update {
            CollegeCalculatorButtonState(
                isEnabled = isEnabled,
                isLoadingInProgress = isLoading ?: it.isLoadingInProgress,
            )
        }
    }

    override fun navigateBack() {
        // In the UULAFuture scenario the screen sits on the main navigation stack, so it is popped
        // there. Otherwise it is popped from the nested stack.
        if (flows.args?.scenarioType == CalculatorScenario.UULAFuture) {
            if (navigationController is NavHostController) {
                navigationController.popBackStack()
            } else {
                navigationController.navigateBack()
            }
            return
        }
        if (nestedNavigationController is NavHostController) {
            nestedNavigationController.popBackStack()
        } else {
            nestedNavigationController.navigateBack()
        }
    }

    @Composable
    override fun Content() {
        // Explicitly selects the IComposeNavigationViewModel implementation of Content.
        super<IComposeNavigationViewModel>.Content()
    }

    override fun observe(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                // Sends the screen-view event on every start of the owner's lifecycle, so
                // returning to the screen logs it again.
                override fun onStart(owner: LifecycleOwner) {
                    ampli.smartGradeCalculatorScreenView(
                        sourceScreen =
                            analyticsController.resolveScreenNameOrDefault(
                                analyticsController.dreamUniversityNavigation,
                            ),
                    )
                }
            },
        )

        // Keep the score map in sync with the currently shown exam inputs
        launchWithContext {
            // Runs for each input list published by publishSelectedInputs.
            flows.examInputs.collect { examInputs ->
                examInputs.forEach { input ->
                    flows.examUserValuesMap.putIfAbsent(input.id, 0.0)
                }

                // Collected into a separate list before removal, so the key set is not modified
                // while it is being iterated.
                val removedKeys =
                    flows.examUserValuesMap.keys.filter { mapKey ->
                        examInputs.none {
                            it.id == mapKey
                        }
                    }
                removedKeys.forEach {
                    flows.examUserValuesMap.remove(it)
                }

                // Recomputes validity so a newly seeded 0.0 disables the button, and removing an
                // invalid score can enable it again.
                updateValidity()
            }
        }
    }

    private fun publishSelectedInputs() {
        // Optional selectors come before the fixed items, so the fixed exams appear last in the
        // input list. A deselected optional exam drops out of the inputs.
        flows.examInputs.value =
            (flows.examSelectors.value + flows.items)
                .filter { it.selected }
                .map { CalculatorExamInput(id = it.id, hint = it.name) }
                .toImmutableList()
    }
}
