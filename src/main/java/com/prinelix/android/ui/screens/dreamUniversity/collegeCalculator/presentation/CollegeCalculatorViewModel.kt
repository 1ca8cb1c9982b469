/*
 * Drives a screen that collects exam scores for one college and turns them into a calculated total
 * score. The college arrives either whole in the navigation args or as an id that is loaded in the
 * background. Once the college is known, the code fills the header and exam-weight flows. Each
 * score the user enters goes into collegeCache, which decides whether the calculate button is
 * enabled. On calculate, the cached scores are sent to CalculateExamsInteractor, and the result
 * screen opens with this college's total. Closing or going back picks the main or the nested
 * navigation controller according to the scenario type, and a screen-view analytics event is
 * logged whenever the college is available.
 */
package com.prinelix.android.ui.screens.dreamUniversity.collegeCalculator.presentation

import androidx.compose.runtime.Composable
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import com.amplitude.ampli.ampli
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.presentation.IComposeNavigationViewModel
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.arch.utils.ext.emitEvent
import com.prinelix.android.models.dreamUniversity.College
import com.prinelix.android.models.dreamUniversity.ExamScore
import com.prinelix.android.ui.controllers.analytics.presentation.dreamUniversity.DreamUniversityAnalyticsController
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import com.prinelix.android.ui.screens.dreamUniversity.collegeCalculator.domain.dto.CalculatorScenario
import com.prinelix.android.ui.screens.dreamUniversity.collegeCalculator.domain.dto.CollegeCalculatorButtonState
import com.prinelix.android.ui.screens.dreamUniversity.collegeCalculator.domain.dto.CollegeCalculatorUIEvent
import com.prinelix.android.ui.screens.dreamUniversity.collegeCalculatorResult.presentation.CollegeCalculatorResultArgs
import com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.domain.interactors.CollegeDetailsInteractor
import com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.domain.models.DreamCollegeHeaderData
import com.prinelix.android.ui.screens.dreamUniversity.navigation.NavEndpointsDreamUniversity
import com.prinelix.android.ui.screens.dreamUniversity.smartCalculator.domain.interactor.CalculateExamsInteractor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.update
import com.prinelix.android.dagger.qualifiers.DreamUniversityNavigationController

/**
 * All screen state (args, header, weights, button state, score cache, events) lives in
 * CollegeCalculatorFlows built from the SavedStateHandle, so every handler here reads and writes
 * through flows.
 */
@HiltViewModel
class CollegeCalculatorViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val analyticsController: DreamUniversityAnalyticsController,
    private val calculateExamsInteractor: CalculateExamsInteractor,
    @DreamUniversityNavigationController private val nestedNavigationController: ISecondaryNavigationController,
    private val navigationController: INavigationController,
    private val collegeDetailsInteractor: CollegeDetailsInteractor,

    ) : CommonFlowViewModel<CollegeCalculatorViewState, CollegeCalculatorFlows, CollegeCalculatorArgs>(
    viewModelFlows = CollegeCalculatorFlows(savedStateHandle),
),
    IComposeNavigationViewModel {

    /**
     * A null loading keeps the current loading flag, so an input change such as
     * setButtonState(true) never clears a spinner started by a running calculation.
     */
    private fun setButtonState(
        calculateEnabled: Boolean,
        loading: Boolean? = null
    ) = with(flows) {
        // update reads the current value and writes back a copy, so fields not named here stay
        // unchanged.
        buttonState.update { curState ->
            curState.copy(
                isEnabled = calculateEnabled,
                isLoadingInProgress = loading ?: curState.isLoadingInProgress,
            )
        }
    }

    /**
     * The header uses the display name fields, while analytics uses englishName. An exam whose
     * weight is null is treated as weight 0.0 and is dropped from the list.
     */
    private fun applyCollege(college: College) = flows.apply {
        headerData.value = DreamCollegeHeaderData(
            college.university.name,
            college.university.logoUrl,
            college.name,
        )
        // Only exams that carry a positive weight are shown
        examWeights.value = college.examWeights
            .filter { (it.value ?: 0.0) > 0.0 }
            .toImmutableList()
    }

    /**
     * A Data arg fills the screen at once. An Ids arg leaves it empty until the details load. If
     * args are null or of neither shape, nothing is filled.
     */
    init {
        val data = flows.args?.collegeData
        if (data is CollegeCalculatorArgs.Data) {
            applyCollege(data.college)
        } else if (data is CollegeCalculatorArgs.Ids) {
            launchWithContext {
                with(flows) {
                    val loadedCollege = collegeDetailsInteractor.getCollegeDetails(data.collegeId)
                        ?: return@launchWithContext
                    // Args are rewritten as Data so later handlers (calculate, close, the
                    // lifecycle observer) find the college. The scenario is carried over and
                    // defaults to NativeUniversity.
                    saveArgs(
                        CollegeCalculatorArgs(
                            CollegeCalculatorArgs.Data(loadedCollege),
                            args?.scenarioType ?: CalculatorScenario.NativeUniversity,
                        )
                    )
                    // The screen view is logged here because the lifecycle observer returns early
                    // while args still hold only ids. Without this, a load that finishes after
                    // onStart would send no event.
                    val college = (args?.collegeData as? CollegeCalculatorArgs.Data)?.college
                    if (college != null) {
                        val universityName = college.university.englishName
                        val collegeName = college.englishName
                        val currentScreen =
                            analyticsController.resolveScreenNameOrCurrent(analyticsController.dreamUniversityNavigation)
                        val previousScreen =
                            analyticsController.resolveScreenNameOrDefault(analyticsController.dreamUniversityNavigation)
                        ampli.calculateYourGradeScreenView(
                            previousSourceScreen = currentScreen,
                            sourceScreen = previousScreen,
                            collegeName = collegeName,
                            universityName = universityName,
                        )
                    }
                    // The header and weights are filled only after the analytics call, inside the
                    // same launched block.
                    applyCollege(loadedCollege)
                }
            }

        }
    }


    fun onUiEvent(event: CollegeCalculatorUIEvent) {
        with(flows) {
            when (event) {

                is CollegeCalculatorUIEvent.ExamInputChanged -> {
                    // collegeCache is keyed by exam id, so a repeated edit of the same exam
                    // overwrites the older score.
                    event.examScore.let { examScore ->
                        collegeCache[examScore.id] = examScore.score
                    }

                    // Calculation needs a positive high school score and every score within 0..100
                    val isButtonEnabled =
                        collegeCache["high_school"]?.let { it > 0.0 } == true &&
                                collegeCache.entries.all { (_, score) -> score in 0.0..100.0 }

                    // For example, high_school 85 with math 101 disables the button, and
                    // high_school 0 also disables it. An absent high_school entry counts as not
                    // positive.
                    setButtonState(isButtonEnabled)
                }

                CollegeCalculatorUIEvent.CalculateClicked -> {
                    launchWithContext {
                        // The event goes out before any work starts, ahead of the button change
                        // and the request.
                        events.emitEvent()
                        // Disabling the button at this point means a second tap cannot start
                        // another calculation while this one suspends.
                        setButtonState(calculateEnabled = false, loading = true)

                        // The list is a snapshot of every cached entry, including scores for exams
                        // not in the filtered weights, in the map's iteration order.
                        val scoresList = buildList {
                            collegeCache.forEach { (id, score) ->
                                add(ExamScore(id, score))
                            }
                        }

                        val calculatedResultsMap =
                            calculateExamsInteractor.calculateResults(scoresList, object :
                                ISimpleNetworkErrorResponse {
                                // On a network error the button comes back enabled with no
                                // spinner, so the user can retry.
                                override suspend fun onNetworkError(e: ApiError?): Boolean {
                                    setButtonState(calculateEnabled = true, loading = false)
                                    return false
                                }
                            }, true)
                        // The button is restored on the normal path too. The block then ends
                        // silently if the args are gone or the college was never loaded.
                        setButtonState(calculateEnabled = true, loading = false)
                        val arguments = args ?: return@launchWithContext
                        val college = (arguments.collegeData as? CollegeCalculatorArgs.Data)?.college
                            ?: return@launchWithContext
                        // The total is matched by college id. If the results hold only other
                        // colleges, the result screen receives 0.0.
                        val getYourScore =
                            calculatedResultsMap?.firstOrNull { result -> result.college.id == college.id }?.totalScore
                                ?: 0.0
                        val scenarioType = arguments.scenarioType ?: CalculatorScenario.NativeUniversity
                        // The result screen gets a copy of collegeCache, not the scoresList snapshot
                        // built above.
                        nestedNavigationController.navigate(
                            endpoint = NavEndpointsDreamUniversity.collegeCalculatorResult,
                            CollegeCalculatorResultArgs(
                                college = college,
                                examUserValuesMap = collegeCache.toMap(),
                                totalScore = getYourScore,
                                scenarioType = scenarioType,
                            ),
                        )
                    }
                }


                // UULAFuture leaves through the app-level controller. NativeUniversity or a
                // missing scenario pops the nested graph back to its main endpoint.
                CollegeCalculatorUIEvent.CloseClicked -> {
                    when (args?.scenarioType) {
                        // A NavHostController is popped through the instrumentation wrapper's
                        // static popBackStack; any other controller uses navigateBack.
                        CalculatorScenario.UULAFuture -> when (navigationController) {
                            is NavHostController -> NavigationController.popBackStack(navigationController)
                            else -> navigationController.navigateBack()
                        }

                        CalculatorScenario.NativeUniversity, null ->
                            nestedNavigationController.navigateBackTo(NavEndpointsDreamUniversity.main)
                    }
                }

                // A click outside the inputs only emits the screen event and does not touch the
                // cache or the button.
                CollegeCalculatorUIEvent.ClickOutsideZone -> {
                    events.emitEvent()
                }

                // The keyboard Go action behaves like an outside click and does not start a
                // calculation.
                CollegeCalculatorUIEvent.KeyboardGoClicked -> {
                    events.emitEvent()
                }

                // Back reuses onStart's routing, so it follows the same scenario-based choice of
                // controller.
                CollegeCalculatorUIEvent.NavigateBack -> {
                    onStart()
                }
            }
        }
    }


    /**
     * A null scenario falls to the nested controller, matching the default used in the calculate
     * and close handlers.
     */
    override fun onStart() {
        val navTarget = when (flows.args?.scenarioType) {
            CalculatorScenario.UULAFuture -> navigationController
            else -> nestedNavigationController
        }

        when (navTarget) {
            is NavHostController -> NavigationController.popBackStack(navTarget)
            else -> navTarget.navigateBack()
        }
    }

    /**
     * Adds nothing to the inherited UI.
     */
    @Composable
    override fun Content() {
        super.Content()
    }

    override fun observeLifecycle(lifecycleOwner: LifecycleOwner) {
        with(lifecycleOwner) {
            // The calculation interactor is tied to this lifecycle owner before the observer is
            // added.
            addInteractor(calculateExamsInteractor)
            lifecycle.addObserver(object : DefaultLifecycleObserver {
                // This runs each time the owner reaches STARTED, so coming back from the
                // background logs the screen view again. While args hold only ids it returns
                // without logging.
                override fun onStart(owner: LifecycleOwner) {
                    val college = (flows.args?.collegeData as? CollegeCalculatorArgs.Data)?.college
                        ?: return
                    val universityName = college.university.englishName
                    val collegeName = college.englishName
                    val currentScreen =
                        analyticsController.resolveScreenNameOrCurrent(analyticsController.dreamUniversityNavigation)
                    val previousScreen =
                        analyticsController.resolveScreenNameOrDefault(analyticsController.dreamUniversityNavigation)
                    ampli.calculateYourGradeScreenView(
                        previousSourceScreen = currentScreen,
                        sourceScreen = previousScreen,
                        collegeName = collegeName,
                        universityName = universityName,
                    )
                }
            })
        }
    }
}
