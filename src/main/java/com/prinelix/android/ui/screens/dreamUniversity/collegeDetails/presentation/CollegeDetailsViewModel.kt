/*
 * Loads one college's details by id from the navigation arguments and spreads them over several
 * view-model flows for the screen: header, description, statistics, requirements page,
 * specialisation names and saved flag. The constructor's init block fills the header from the
 * arguments alone and launches the load, which then rewrites the stored arguments and the flows
 * from the loaded college. The loaded college is kept in the flows and is needed later by the
 * calculator event, which does nothing until the load has stored it. UI events map to navigation
 * through the secondary navigation controller, and a lifecycle observer sends a screen-view
 * analytics event on every start.
 */
package com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.presentation

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import com.amplitude.ampli.CollegeScreenView
import com.amplitude.ampli.ampli
import com.newrelic.agent.android.instrumentation.Instrumented
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.presentation.IComposeNavigationViewModel
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.controllers.analytics.presentation.dreamUniversity.DreamUniversityAnalyticsController
import com.prinelix.android.ui.controllers.cssStyleCache.presentation.ICSSStyleCacheController
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import com.prinelix.android.ui.screens.dreamUniversity.collegeCalculator.domain.dto.CalculatorScenario
import com.prinelix.android.ui.screens.dreamUniversity.collegeCalculator.presentation.CollegeCalculatorArgs
import com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.domain.entity.CollegeDetailsEntity
import com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.domain.entity.CollegeDetailsUIEvent
import com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.domain.interactors.CollegeDetailsInteractor
import com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.domain.models.CollegeStatisticsState
import com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.domain.models.DreamCollegeHeaderData
import com.prinelix.android.ui.screens.dreamUniversity.navigation.NavEndpointsDreamUniversity
import com.prinelix.android.ui.screens.dreamUniversity.smartCalculator.domain.interactor.GetBannerInfoInteractor
import com.prinelix.android.ui.screens.purchase.webView.presentation.BundleId
import com.prinelix.android.ui.screens.purchase.webView.presentation.PurchaseArgs
import com.prinelix.android.ui.screens.quiz.domain.entity.WebPageCreator
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.update
import com.prinelix.android.dagger.qualifiers.DreamUniversityNavigationController
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * Combines flow-backed view state with Compose navigation; the flows object is built from the
 * SavedStateHandle, so arguments are read and written there.
 */
@Instrumented
@HiltViewModel
class CollegeDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val analyticsController: DreamUniversityAnalyticsController,
    @DreamUniversityNavigationController private val nestedNavigationController: ISecondaryNavigationController,
    private val interactor: CollegeDetailsInteractor,
    private val bannerInfoInteractor: GetBannerInfoInteractor,
    private val cssStyleCacheController: ICSSStyleCacheController,
    @ApplicationContext private val context: Context
) : CommonFlowViewModel<CollegeDetailsViewState, CollegeDetailsFlows, CollegeDetailsArgs>(
    viewModelFlows = CollegeDetailsFlows(savedStateHandle = savedStateHandle)
), IComposeNavigationViewModel {

    private val entity: CollegeDetailsEntity = CollegeDetailsEntity()

    init {
        // Registers both interactors with the base view model before any of their calls are
        // launched.
        addInteractors(interactor, bannerInfoInteractor)

        // Without arguments nothing is loaded and no flow is set here, so the screen keeps the
        // flows' initial values.
        viewModelFlows.getArgs()?.let { args ->
            launchWithContext {
                // A failed load leaves the screen on the values built from the arguments below.
                val college = interactor.getCollegeDetails(collegeId = args.collegeId) ?: return@launchWithContext
                // Replaces the stored arguments so later reads (header flag, calculator scenario,
                // analytics) see the loaded name, English name and university; a missing scenario
                // falls back to NativeUniversity.
                viewModelFlows.saveArgs(
                    args = CollegeDetailsArgs(
                        collegeId = args.collegeId,
                        collegeName = college.name,
                        scenarioType = viewModelFlows.getArgs()?.scenarioType
                            ?: CalculatorScenario.NativeUniversity,
                        collegeEnglishName = college.englishName,
                        university = college.university
                    )
                )
                // An already known logo is kept, the loaded one only fills a missing logo.
                viewModelFlows.headerFlow.update { oldValue ->
                    val universityName = college.university.name
                    val logoUrl = oldValue.logoImage ?: college.university.logoUrl

                    DreamCollegeHeaderData(
                        universityName = universityName,
                        logoImage = logoUrl,
                        collegeName = college.name,
                        hasUniversityButton = viewModelFlows.getArgs()?.scenarioType ==
                                CalculatorScenario.NativeUniversity
                    )
                }

                // A college with no native description shows an empty string instead of null.
                viewModelFlows.queryFlow.value = college.nativeDescription.orEmpty()

                val acceptedStudents = college.lastYearNumberOfAcceptedStudents
                val passingScore = college.lastYearPassingScore
                // Picks the statistics case from which values exist; for example, passing score
                // 180 with no accepted count gives PassingScore(180), and both null gives Empty.
                viewModelFlows.statisticsFlow.value = when {
                    passingScore != null && acceptedStudents != null ->
                        CollegeStatisticsState.ScoreAndAcceptedStudents(passingScore, acceptedStudents)

                    passingScore != null -> CollegeStatisticsState.PassingScore(passingScore)
                    acceptedStudents != null -> CollegeStatisticsState.NumberOfAcceptedStudents(acceptedStudents)
                    else -> CollegeStatisticsState.Empty
                }

                // The requirements page is built in its own launched block; when the college has
                // no requirements the selected flow is cleared to null instead.
                college.applicationRequirements?.let { style ->
                    launchWithContext {
                        // Requests the cached style with a null key; a null result leaves the
                        // table-style placeholder null.
                        val compatibleStyle = cssStyleCacheController.getStyle(null)
                        // The direction attribute is derived from the requirements text itself and
                        // goes into the html tag.
                        val directionAttribute =
                            WebPageCreator.getDirectionAttributes(style)

                        val bodyFontStyle = FontStyle.resolve(style = FontStyle.BODY_REGULAR)

                        val builder = WebPageCreator.Builder()
                        // The placeholders are filled in order: direction attribute, table style,
                        // background colour, then the requirements markup; doubled percent signs
                        // print as a single percent sign in the CSS.
                        builder.appendFormat(
                            " \n        <html %s><head>\n            <style>\n" +
                                    "            @font-face {font-family: 'Brand Sans'; src: url('font/font_brand_sans_medium.ttf');}\n" +
                                    "            body {display: none; font-family: 'Brand Sans'; font-weight: 500; font-style: normal; display: inline; vertical-align: middle;}\n" +
                                    "            img { max-width: 100%%; max-height: 100%%; display: block; }\n" +
                                    "            %s\n" +
                                    "            </style></head><body bgcolor=\"%s\">%s</body></html>\n            ",
                            directionAttribute,

                            compatibleStyle?.let {
                                // When the table style cannot be built the result stays null and
                                // the extra list rule is not appended.
                                WebPageCreator.buildTableStyle(
                                    compatibleStyle = it,
                                    context = context,
                                    cssFontDeclaration = bodyFontStyle
                                )?.plus(".client-html li>p{display: inline;}")
                            },
                            "transparent",
                            "<div class=\"client-html\">$style</div>"
                        )
                        // Publishes the finished HTML page for the screen's web content.
                        viewModelFlows.selectedFlow.value = builder.build()
                    }
                } ?: run {
                    viewModelFlows.selectedFlow.update {
                        null
                    }
                }

                // Only specialisation names are shown, as an immutable list in the order the
                // college lists them.
                viewModelFlows.listFlow.value =
                    college.specialisations.map {
                        it.name
                    }.toImmutableList()

                // Set only after every other flow in this load has been assigned.
                viewModelFlows.isLoadingFlow.value = true
                // Stored last; the calculator event reads this and returns early while it is still
                // null.
                viewModelFlows.college = college
            }

            // Header built only from the incoming arguments, with an empty university name when
            // the university is missing.
            viewModelFlows.headerFlow.value = DreamCollegeHeaderData(
                universityName = args.university?.name.orEmpty(),
                logoImage = args.university?.logoUrl,
                collegeName = args.collegeName,
                hasUniversityButton = args.scenarioType == CalculatorScenario.NativeUniversity
            )

            // The saved flag is true only for the NativeUniversity scenario, using the original
            // arguments.
            viewModelFlows.isSavedFlow.value =
                args.scenarioType == CalculatorScenario.NativeUniversity
        }
    }

    /**
     * Routes each UI event to navigation or analytics; back navigation reuses onStart.
     */
    fun onEvent(event: CollegeDetailsUIEvent) {
        when (event) {
            is CollegeDetailsUIEvent.NavigateBack -> onStart()
            is CollegeDetailsUIEvent.CloseScenarioClicked -> {
                // Asks the controller for the opportunities route, inclusive; the call's result is
                // not used.
                nestedNavigationController.canNavigate(
                    endpoint = NavEndpointsDreamUniversity.opportunities,
                    inclusive = true
                )
            }

            is CollegeDetailsUIEvent.CollageCalculatorClicked -> {
                // Ignored until the load has finished and stored the college.
                val college = viewModelFlows.college ?: return

                // Passes the loaded college and the current scenario, defaulting to
                // NativeUniversity, to the calculator screen.
                val calculatorArgs = CollegeCalculatorArgs(
                    collegeData = CollegeCalculatorArgs.Data(college = college),
                    scenarioType = viewModelFlows.getArgs()?.scenarioType
                        ?: CalculatorScenario.NativeUniversity
                )

                nestedNavigationController.navigateWithArgs(
                    endpoint = NavEndpointsDreamUniversity.collegeCalculator,
                    args = calculatorArgs
                )
            }

            is CollegeDetailsUIEvent.AllUniversitiesClicked -> {
                nestedNavigationController.navigate(
                    endpoint = NavEndpointsDreamUniversity.main
                )
            }

            is CollegeDetailsUIEvent.AptitudeBannerClicked -> {
                // The banner info is fetched first because its banner id becomes the bundle id of
                // the purchase screen; the click is tracked before navigating.
                launchWithContext {
                    val bannerInfo = bannerInfoInteractor.getBannerInfo() ?: return@launchWithContext

                    analyticsController.trackGradeCalculatorAceExamsClick()

                    nestedNavigationController.navigateWithArgs(
                        endpoint = NavEndpoint.PURCHASE,
                        args = PurchaseArgs(
                            purchaseId = BundleId(id = bannerInfo.bannerId)
                        )
                    )
                }
            }
        }
    }

    /**
     * Called for the back event; it only pops the secondary navigation.
     */
    override fun onStart() {
        nestedNavigationController.navigateBack()
    }

    @Composable
    override fun Content() {
        // Uses the interface's default Compose content rather than any base-class version.
        super<IComposeNavigationViewModel>.Content()
    }

    /**
     * The observer is added to whatever lifecycle is passed in, so calling this twice for one
     * owner would add two observers and double the events.
     */
    override fun observeLifecycle(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    // No arguments means no screen-view event for this start.
                    val args = viewModelFlows.getArgs() ?: return

                    // Uses the university's English name, or an empty string when the arguments
                    // carry no university.
                    val universityName = args.university?.englishName.orEmpty()
                    // Both source-screen values come from the same navigation state, resolved once
                    // with the current screen as fallback and once with a default.
                    val previousSourceScreen = analyticsController.resolveScreenNameOrCurrent(
                        analyticsController.dreamUniversityNavigation
                    )
                    val sourceScreen = analyticsController.resolveScreenNameOrDefault(
                        analyticsController.dreamUniversityNavigation
                    )

                    // The event is filled by hand, with its type and a property map keyed by
                    // readable names.
                    val event = CollegeScreenView()
                    event.eventType = "College screen view"
                    event.eventProperties = mutableMapOf<String, Any?>(
                        "college name" to args.collegeEnglishName,
                        "previous source screen" to previousSourceScreen,
                        "source screen" to sourceScreen,
                        "university name" to universityName
                    )
                    // Sent on every lifecycle start, so returning to the screen tracks another
                    // view.
                    ampli.track(event)
                }
            }
        )
    }
}
