/*
 * Backs the result screen of the college grade calculator: it reads the saved screen args, shows
 * the weighted exams as rows and keeps the user's exam scores in a shared map held by the flows
 * object. Whenever those scores change, it launches a recalculation coroutine and keeps only the
 * newest one. The result for the selected college then fills the header and opportunities count, is
 * tracked in analytics when the total changes, and is written back into the saved args. Other UI
 * events either dismiss the sheet or route through the nested or main navigation controller,
 * depending on the calculator scenario.
 */
package com.prinelix.android.ui.screens.dreamUniversity.collegeCalculatorResult.presentation

import androidx.compose.runtime.Composable
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle

import com.amplitude.ampli.GradeCalculatorScoreScreenView
import com.amplitude.ampli.ampli
import com.newrelic.agent.android.instrumentation.Instrumented
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.presentation.IComposeNavigationViewModel
import com.prinelix.android.arch.utils.ext.emitEvent
import com.prinelix.android.models.dreamUniversity.ExamScore
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.common.utils.formatScore
import com.prinelix.android.ui.controllers.analytics.presentation.dreamUniversity.DreamUniversityAnalyticsController
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import com.prinelix.android.ui.screens.dreamUniversity.collegeCalculator.domain.dto.CalculatorScenario
import com.prinelix.android.ui.screens.dreamUniversity.collegeCalculatorResult.domain.dto.CollegeCalculatorResultUIEvent
import com.prinelix.android.ui.screens.dreamUniversity.collegeCalculatorResult.domain.dto.DreamCollegeResultHeaderData
import com.prinelix.android.ui.screens.dreamUniversity.collegeCalculatorResult.domain.entity.CollegeCalculatorResultEntity
import com.prinelix.android.ui.screens.dreamUniversity.navigation.NavEndpointsDreamUniversity
import com.prinelix.android.ui.screens.dreamUniversity.opportunities.presentation.OpportunitiesArgs
import com.prinelix.android.ui.screens.dreamUniversity.smartCalculator.domain.interactor.CalculateExamsInteractor
import com.prinelix.android.ui.screens.dreamUniversity.smartCalculator.domain.interactor.GetBannerInfoInteractor
import com.prinelix.android.ui.screens.purchase.webView.presentation.BundleId
import com.prinelix.android.ui.screens.purchase.webView.presentation.PurchaseArgs

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import com.prinelix.android.dagger.qualifiers.DreamUniversityNavigationController

@HiltViewModel
@Instrumented
class CollegeCalculatorResultViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val analyticsController: DreamUniversityAnalyticsController,
    private val calculateExamsInteractor: CalculateExamsInteractor,
    @DreamUniversityNavigationController private val nestedNavigationController: ISecondaryNavigationController,
    private val navigationController: INavigationController,
    private val bannerInfoInteractor: GetBannerInfoInteractor,
) : CommonFlowViewModel<CollegeCalculatorResultViewState, CollegeCalculatorResultFlows, CollegeCalculatorResultArgs>(
    CollegeCalculatorResultFlows(savedStateHandle)
), IComposeNavigationViewModel {
    /**
     * Holds the running recalculation so a newer request can cancel it, leaving only the latest
     * inputs to write header, tab and args.
     */
    private var calculationJob: Job? = null

    init {
        with(viewModelFlows) {
            // With no saved args nothing is seeded, and the recalculation below finds no college,
            // so it only toggles loading.
            getArgs()?.let { resultArgs ->
                // Only exams that carry a weight are shown
                val entityData = CollegeCalculatorResultEntity.groupIntoRows(
                    resultArgs.college.examWeights.filter { it.value != null }
                )
                resultItems.value = entityData
                // Merges into the map the flows object already holds, so a key from the args
                // replaces any existing value for that exam.
                examUserValuesMap.putAll(resultArgs.examUserValuesMap)
                // Seeds the last tracked total, so the first recalculation sends a score event
                // only if its total differs from the one passed in.
                currentTotalScore = resultArgs.totalScore
            }
        }
        // Runs once right away with no debounce, so the header is filled as soon as the screen
        // opens.
        calculateNewResults(withDelay = false)
    }

    /**
     * Also reused by the NavigateBack UI event, so both paths pop the nested navigation stack.
     */
    override fun onStart() {
        nestedNavigationController.navigateBack()
    }

    fun calculateNewResults(withDelay: Boolean) {
        // Cancelling here together with the 300 ms delay below gives a debounce: fast edits cancel
        // the pending job while it is still waiting, before it sets loading or calls the
        // interactor.
        if (calculationJob?.isActive == true) {
            calculationJob?.cancel()
        }

        calculationJob = launchWithContext {
            with(viewModelFlows) {
                // Scores are read from the shared map before the delay. Any edit made during the
                // wait starts a new job and cancels this one, so stale scores are never used.
                val scores = examUserValuesMap.entries.map { ExamScore(it.key, it.value) }
                if (withDelay) delay(300)
                isLoading.value = true
                // Results cover all colleges; only the one matching the saved college is used
                // below.
                val results = calculateExamsInteractor.calculateResults(scores, null, false).orEmpty()

                getArgs()?.college?.let { selectedCollege ->
                    val selectedResult = results.find { it.college.id == selectedCollege.id }
                    selectedResult?.let { result ->
                        val headerStoredData = selectedCollege
                        val header = DreamCollegeResultHeaderData(
                            universityName = result.college.university.name,
                            collegeName = result.college.name,
                            totalScore = result.totalScore.formatScore(),
                            lastYearPassingScore = headerStoredData.lastYearPassingScore ?: 0.0,
                            passingState = if (result.passed) DreamCollegeResultHeaderData.PassingState.PASSED
                            else DreamCollegeResultHeaderData.PassingState.NOT_PASSED
                        )
                        headerData.value = header

                        // The opportunities count equals the number of passed colleges, e.g. 3
                        // passed out of 5 results gives 3.
                        opportunitiesCount.value = results.count { it.passed }

                        // Tracks only on change: totals of 180.5 then 180.5 send one event, then
                        // 182.0 sends a second.
                        if (result.totalScore != currentTotalScore) {
                            currentTotalScore = result.totalScore
                            trackScoreScreenView(result.totalScore)
                        }
                        // Saving the new total and the current score map lets a recreated view
                        // model restore the latest inputs. This step is skipped when there are no
                        // args.
                        getArgs()?.copy(
                            totalScore = result.totalScore,
                            examUserValuesMap = examUserValuesMap
                        )?.let(::saveArgs)
                    }
                }
                // A job cancelled while the interactor is running never reaches this line, so
                // loading stays true until the job that replaced it finishes.
                isLoading.value = false
            }
        }
    }

    fun onUiEvent(event: CollegeCalculatorResultUIEvent) {
        when (event) {
            is CollegeCalculatorResultUIEvent.CloseClicked -> {
                // A missing scenario is handled the same way as NativeUniversity.
                when (viewModelFlows.getArgs()?.scenarioType) {
                    null,
                    CalculatorScenario.NativeUniversity -> {
                        nestedNavigationController.navigate(NavEndpointsDreamUniversity.main)
                    }

                    CalculatorScenario.UULAFuture ->
                        navigationController.navigateBack()
                }
            }
            is CollegeCalculatorResultUIEvent.ShowAnotherOptions -> {
                // The sheet is dismissed first, then the opportunities screen receives the live
                // score map and the selected university id.
                viewModelFlows.dismissEvent.emitEvent()
                nestedNavigationController.navigate(
                    NavEndpointsDreamUniversity.opportunities,
                    OpportunitiesArgs(
                        examUserValuesMap = viewModelFlows.examUserValuesMap.toMap(),
                        source = OpportunitiesArgs.Source.GradeCalculator,
                        preselectedUniversityId = viewModelFlows.getArgs()?.college?.university?.id
                    )
                )
            }
            is CollegeCalculatorResultUIEvent.ExamInputChanged -> {
                val map = viewModelFlows.examUserValuesMap
                // The new value is stored even when out of range. Entering 105 disables the button
                // and skips recalculation, but the map keeps 105 until it is edited again.
                map[event.examScore.id] = event.examScore.score
                val isForecastButtonEnabled =
                    viewModelFlows.examUserValuesMap.values.all { it in 0.0..100.0 }
                viewModelFlows.isButtonEnabled.value = isForecastButtonEnabled

                if (isForecastButtonEnabled) {
                    calculateNewResults(withDelay = true)
                }
            }
            is CollegeCalculatorResultUIEvent.AptitudeBannerClicked -> {
                viewModelFlows.dismissEvent.emitEvent()
                // The banner id comes from a suspend call, so the click is tracked and navigation
                // happens only after that call returns.
                launchWithContext {
                    val bannerUUID =
                        bannerInfoInteractor.getBannerInfo()?.bannerId ?: return@launchWithContext

                    analyticsController.trackGradeCalculatorAceExamsClick()
                    nestedNavigationController.navigate(
                        NavEndpoint.PURCHASE,
                        PurchaseArgs(BundleId(bannerUUID))
                    )
                }
            }

            is CollegeCalculatorResultUIEvent.ClickOutsideZone -> {
                viewModelFlows.dismissEvent.emitEvent()
            }

            is CollegeCalculatorResultUIEvent.NavigateBack -> onStart()
        }
    }

    @Composable
    override fun Content() {
        super.Content()
    }

    override fun observe(lifecycleOwner: LifecycleOwner) {
        // Registers both interactors with the base class before the lifecycle observer is
        // attached.
        addInteractors(
            calculateExamsInteractor,
            bannerInfoInteractor
        )
        // Sends a screen view with the current total on every start of the owner, so returning to
        // the screen logs it again.
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                trackScoreScreenView(viewModelFlows.currentTotalScore)
            }
        })
    }

    private fun trackScoreScreenView(totalScore: Double) {
        val event = GradeCalculatorScoreScreenView()
        event.eventType = "Grade calculator score screen view"
        event.eventProperties = mutableMapOf<String, Any?>(
            "previous source screen" to analyticsController.resolveScreenNameOrCurrent(analyticsController.dreamUniversityNavigation),
            "score" to totalScore,
            "source screen" to analyticsController.resolveScreenNameOrDefault(analyticsController.dreamUniversityNavigation),
        )
        ampli.track(event)
    }
}
