/*
 * Builds the opportunities screen from exam scores passed in navigation args. It runs the exam
 * calculator, keeps only passing colleges, groups them into one tab per university and publishes a
 * Data or Empty state on the screen state flow. Init computes the first state. A tab click marks
 * the clicked tab at once, then recomputes the list for it in a job that a newer click cancels.
 * College clicks look up the full college among the items stored during init. onStart pops the
 * nested back stack through this endpoint, and close, back and the missing-scores path call it.
 */
package com.prinelix.android.ui.screens.dreamUniversity.opportunities.presentation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.amplitude.ampli.GradeCalculatorOtherCollegesView
import com.amplitude.ampli.SmartCalculatorCollegesScreenView
import com.amplitude.ampli.ampli
import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.R
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.presentation.IComposeNavigationViewModel
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.models.dreamUniversity.ExamScore
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.controllers.analytics.presentation.dreamUniversity.DreamUniversityAnalyticsController
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import com.prinelix.android.ui.screens.dreamUniversity.collegeCalculator.domain.dto.CalculatorScenario
import com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.presentation.CollegeDetailsArgs
import com.prinelix.android.ui.screens.dreamUniversity.navigation.NavEndpointsDreamUniversity
import com.prinelix.android.ui.screens.dreamUniversity.opportunities.domain.dto.OpportunitiesScreenState
import com.prinelix.android.ui.screens.dreamUniversity.opportunities.domain.dto.OpportunitiesUIEvent
import com.prinelix.android.ui.screens.dreamUniversity.opportunities.domain.dto.OpportunityUniversityItem
import com.prinelix.android.ui.screens.dreamUniversity.opportunities.domain.entity.OpportunitiesEntity
import com.prinelix.android.ui.screens.dreamUniversity.smartCalculator.domain.interactor.CalculateExamsInteractor
import com.prinelix.android.ui.screens.dreamUniversity.smartCalculator.domain.interactor.GetBannerInfoInteractor
import com.prinelix.android.ui.screens.purchase.webView.presentation.BundleId
import com.prinelix.android.ui.screens.purchase.webView.presentation.PurchaseArgs
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import com.prinelix.android.dagger.qualifiers.DreamUniversityNavigationController

/**
 * Args come from the SavedStateHandle through OpportunitiesFlows, and that flows object also holds
 * the screen state flow and the college items that later events read.
 */
@HiltViewModel
class OpportunitiesViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val analyticsController: DreamUniversityAnalyticsController,
    private val calculateExamsInteractor: CalculateExamsInteractor,
    private val getBannerInfoInteractor: GetBannerInfoInteractor,
    @DreamUniversityNavigationController private val nestedNavigationController: ISecondaryNavigationController,
    private val resourceUtils: ResourceUtils,
    private val featureController: IFeatureController
) : CommonFlowViewModel<OpportunitiesViewState, OpportunitiesFlows, OpportunitiesArgs>(
    OpportunitiesFlows(savedStateHandle)
), IComposeNavigationViewModel {

    /**
     * Holds the latest tab-click recomputation, so a newer click can cancel one that is still
     * running.
     */
    private var tabClickJob: Job? = null

    init {
        launchWithContext {
            // Without args or exam values, init returns here and the screen state is left as it
            // was.
            val userScores = getExamScores(viewModelFlows.getArgs()) ?: return@launchWithContext
            // Only passed results are kept: three passes and two fails yield three results; a
            // failed calculation counts as no results.
            val collegesWithResults = calculateExamsInteractor.calculateResults(
                input = userScores,
                errorResponse = null,
            ).orEmpty().filter { it.passed }

            // Stored so CollegeItemClicked can find the full college by id; item clicks that
            // arrive before this line runs find nothing.
            viewModelFlows.items = collegesWithResults.map { it.college }
            viewModelFlows.screenState.value =
                if (collegesWithResults.isNotEmpty()) {
                    val args = viewModelFlows.getArgs()

                    // One tab per distinct university; the preselected one, or the first, is selected
                    val universityTabs = collegesWithResults
                        .map { it.college.university }
                        .distinct()
                        .let { universities ->
                            val selectedIndex = universities
                                .indexOfFirst { it.id == args?.preselectedUniversityId }
                                .coerceAtLeast(0)
                            // indexOfFirst gives -1 when args are null or no university matches,
                            // and coerceAtLeast turns that into 0. For universities A, B and C, a
                            // preselected B selects index 1 and an unknown id selects A. distinct
                            // relies on the university objects' own equality.
                            universities.mapIndexed { index, university ->
                                OpportunityUniversityItem(
                                    id = university.id,
                                    name = university.name,
                                    englishName = university.englishName,
                                    isSelected = index == selectedIndex
                                )
                            }.toImmutableList()
                        }
                    // At least one college passed on this branch, so the tab list is non-empty and
                    // exactly one tab is marked selected.
                    val selectedTabId = universityTabs.firstOrNull { it.isSelected }?.id ?: ""

                    val opportunitiesList = OpportunitiesEntity.buildCollegeOpportunities(
                        universityId = selectedTabId,
                        list = collegesWithResults
                    )

                    val userArgs = viewModelFlows.getArgs()
                    // The subtitle counts passing colleges, not tabs: five passes across two
                    // universities format the number 5. Any other or missing source gives a blank
                    // subtitle.
                    val sourceLabel = when (userArgs?.source) {
                        OpportunitiesArgs.Source.GradeCalculator ->
                            resourceUtils.getFormattedString(
                                R.string.opportunities_subtitle_from_grades,
                                collegesWithResults.size
                            )

                        OpportunitiesArgs.Source.SmartCalculator ->
                            resourceUtils.getFormattedString(
                                R.string.opportunities_subtitle_from_final_exams,
                                collegesWithResults.size
                            )

                        else -> ""
                    }
                    OpportunitiesScreenState.Data(
                        universityTabs = universityTabs,
                        opportunitiesList = opportunitiesList,
                        screenTitle = sourceLabel
                    )
                } else {
                    // Reached when args were present but no college passed.
                    OpportunitiesScreenState.Empty
                }
        }
    }

    override fun onStart() {
        // Pops the nested back stack up to and including this endpoint.
        nestedNavigationController.canNavigate(NavEndpointsDreamUniversity.opportunities, inclusive = true)
    }

    fun onUiEvent(event: OpportunitiesUIEvent) {
        when (event) {
            is OpportunitiesUIEvent.AptitudeBannerClicked -> {
                launchWithContext {
                    // The banner id fetched here picks the purchase bundle that opens, and the
                    // analytics event is sent before navigating.
                    val bannerInfo = getBannerInfoInteractor.getBannerInfo() ?: return@launchWithContext
                    analyticsController.trackGradeCalculatorAceExamsClick()
                    nestedNavigationController.navigate(NavEndpoint.PURCHASE, PurchaseArgs(BundleId(bannerInfo.bannerId)))
                }
            }

            is OpportunitiesUIEvent.TabClicked -> {
                // The selection flips synchronously, so the tab bar reacts before the list is
                // rebuilt; in any state other than Data nothing changes.
                viewModelFlows.screenState.update { currentState ->
                    if (currentState is OpportunitiesScreenState.Data) {
                        currentState.copy(
                            universityTabs = currentState.universityTabs
                                .map { tab ->
                                    OpportunityUniversityItem(
                                        id = tab.id,
                                        name = tab.name,
                                        englishName = tab.englishName,
                                        isSelected = tab.id == event.universityId
                                    )
                                }.toImmutableList()
                        )
                    } else {
                        currentState
                    }
                }

                // Only the latest tab selection may rebuild the list
                tabClickJob?.let { if (it.isActive) it.cancel() }
                // Every click recomputes the passing colleges from the args rather than reusing
                // the stored items, then replaces only the opportunities list.
                tabClickJob = launchWithContext {
                    // If args or exam values are missing, onStart runs instead of rebuilding the
                    // list.
                    getExamScores(viewModelFlows.getArgs())?.let { userScores ->
                        val collegesWithResults = calculateExamsInteractor.calculateResults(
                            input = userScores,
                            errorResponse = null,
                        ).orEmpty().filter { it.passed }

                        viewModelFlows.screenState.update { currentState ->
                            if (currentState is OpportunitiesScreenState.Data) {
                                // The id comes from whichever tab is currently marked selected,
                                // which the synchronous update above set by matching the clicked
                                // university id.
                                val selectedTabId = viewModelFlows.screenState.value
                                    .let { state -> state as? OpportunitiesScreenState.Data }
                                    ?.universityTabs
                                    ?.firstOrNull { it.isSelected }
                                    ?.id.orEmpty()
                                currentState.copy(
                                    opportunitiesList = OpportunitiesEntity.buildCollegeOpportunities(
                                        universityId = selectedTabId,
                                        list = collegesWithResults
                                    )
                                )
                            } else {
                                currentState
                            }
                        }
                    } ?: run { onStart() }
                }
            }

            is OpportunitiesUIEvent.CollegeItemClicked -> {
                // Item clicks do nothing unless this feature flag is enabled.
                if (featureController.isEnabled(Feature.UULA_FUTURE_FROM_APP)) {
                    // With no stored items or no college matching the clicked id, the click is
                    // ignored.
                    val college = viewModelFlows.items?.firstOrNull { it.id == event.item.collegeId }
                        ?: return
                    // Opens college details with the stored college's fields and the UULAFuture
                    // calculator scenario.
                    nestedNavigationController.navigate(
                        NavEndpointsDreamUniversity.collegeDetails,
                        CollegeDetailsArgs(
                            collegeId = college.id,
                            collegeName = college.name,
                            collegeEnglishName = college.englishName,
                            university = college.university,
                            scenarioType = CalculatorScenario.UULAFuture
                        )
                    )
                }
            }

            is OpportunitiesUIEvent.CloseClicked, is OpportunitiesUIEvent.NavigateBack -> {
                // Closing and going back both leave this screen through onStart.
                onStart()
            }
        }
    }

    override fun observe(lifecycleOwner: LifecycleOwner) {
        // Registers both interactors with the base view model, then tracks a screen view on
        // every start, named after the calculator the scores came from.
        addInteractors(getBannerInfoInteractor, calculateExamsInteractor)
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                val event = when (viewModelFlows.getArgs()?.source ?: return) {
                    OpportunitiesArgs.Source.GradeCalculator -> GradeCalculatorOtherCollegesView().apply {
                        eventType = "Grade calculator other colleges view"
                    }

                    OpportunitiesArgs.Source.SmartCalculator -> SmartCalculatorCollegesScreenView().apply {
                        eventType = "Smart calculator colleges screen view"
                    }
                }
                event.eventProperties = mutableMapOf<String, Any?>(
                    "previous source screen" to analyticsController.resolveScreenNameOrCurrent(analyticsController.dreamUniversityNavigation),
                    "source screen" to analyticsController.resolveScreenNameOrDefault(analyticsController.dreamUniversityNavigation),
                )
                ampli.track(event)
            }
        })
    }

    @Suppress("DuplicatedCode")
    private fun getExamScores(args: OpportunitiesArgs?) = args?.examUserValuesMap?.map {
        ExamScore(
            id = it.key,
            score = it.value
        )
    }
}
