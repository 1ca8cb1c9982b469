/*
 * Loads the study guides of one term and sorts them into grouped top entries plus a sorted list of
 * the remaining guides. It then publishes either an Empty or a Content screen state. Dependencies
 * come lazily from an entry point resolved through the locale context, and each interactor is
 * registered with the view model on first use. Once the state is emitted, a screen view
 * analytics event is sent that reads that state to report emptiness. Later taps and type-chooser
 * results look items up in the published Content state, so they only act after loading has
 * finished; locked items show a caution snackbar instead of opening.
 */
package com.prinelix.android.ui.screens.studyGuides.presentation

import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import com.newrelic.agent.android.instrumentation.Instrumented
import com.prinelix.android.R
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.presentation.CommonViewModel
import com.prinelix.android.arch.presentation.IComposeNavigationViewModel
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.arch.utils.ext.lazyService
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.models.course.lannoZa.LannoZaKind
import com.prinelix.android.ui.common.domain.dto.ContentAccessState
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.common.widjets.compose.snackbar.SnackbarType
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.course.domain.interactor.CourseInteractor
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.notification.INotificationController
import com.prinelix.android.ui.dialogs.lannoZaTypeChooser.domain.dto.LannoZaTypeChooserResult
import com.prinelix.android.ui.screens.course.domain.interactor.TermInteractor
import com.prinelix.android.ui.screens.purchase.webView.presentation.PurchaseArgs
import com.prinelix.android.ui.screens.purchase.webView.presentation.LannoZaId
import com.prinelix.android.ui.screens.lannoZa.domain.dto.LannoZaArgs
import com.prinelix.android.ui.screens.studyGuides.domain.dto.PSGBanner
import com.prinelix.android.ui.screens.studyGuides.domain.dto.LannoZaGroup
import com.prinelix.android.ui.screens.studyGuides.domain.dto.LannoZaGroupType
import com.prinelix.android.ui.screens.studyGuides.domain.dto.LannoZaItem
import com.prinelix.android.ui.screens.studyGuides.domain.dto.StudyGuidesScreenState
import com.prinelix.android.ui.screens.studyGuides.domain.entity.StudyGuidesEntity
import com.prinelix.android.ui.screens.studyGuides.domain.interactor.StudyGuidesInteractor
import com.prinelix.android.utils.LogUtil
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlin.comparisons.compareBy

@Instrumented
abstract class StudyGuidesViewModel(
    savedStateHandle: SavedStateHandle,
    private val resourceUtils: ResourceUtils,
    internal val localNavigationController: INavigationController
) : CommonFlowViewModel<StudyGuidesViewState, StudyGuidesFlows, StudyGuidesArgs>(StudyGuidesFlows(savedStateHandle)),
    IComposeNavigationViewModel {

    /**
     * Resolved on the first read of entryPoint, and every lazy dependency below goes through it,
     * so nothing is looked up until the init coroutine or a handler first needs it.
     */
    private val entryPointLazy = lazyService(resourceUtils.localeUtil.context, StudyGuidesViewModelEntryPoint::class.java)

    /**
     * Creation is deferred until the dependency's value is first read; the interactors are then
     * registered with this view model, so its progress and error handling covers their calls.
     */
    private val courseInteractorLazy: Lazy<CourseInteractor> = lazy {
        entryPoint.getCourseInteractor().also { addInteractor(it) }
    }
    private val termInteractorLazy: Lazy<TermInteractor> = lazy {
        entryPoint.getTermInteractor().also { addInteractor(it) }
    }
    private val studyGuidesInteractorLazy: Lazy<StudyGuidesInteractor> = lazy {
        entryPoint.getStudyGuidesInteractor().also { addInteractor(it) }
    }
    /**
     * Internal rather than private so that FetchStudyGuidesErrorResponse can show its error
     * snackbar through this same controller.
     */
    internal val notificationControllerLazy: Lazy<INotificationController> = lazy {
        entryPoint.getNotificationController()
    }
    private val navigationControllerLazy: Lazy<INavigationController> = lazy {
        entryPoint.getNavigationController()
    }

    private val analyticsControllerLazy: Lazy<IAnalyticsController> = lazy {
        entryPoint.getAnalyticsController()
    }

    private val featureControllerLazy: Lazy<IFeatureController> = lazy {
        entryPoint.getFeatureController()
    }

    private val entryPoint: StudyGuidesViewModelEntryPoint
        get() = entryPointLazy.value

    /**
     * Runs once per view model, and the state keeps its initial value until the fetch returns; a
     * null result from the interactor adds nothing, so it ends in the Empty state just like an
     * empty list.
     */
    init {
        launchWithContext {

            // load study guides
            val studyGuides = studyGuidesInteractorLazy.value.getStudyGuides(
                args?.termId ?: "",
                response = FetchStudyGuidesErrorResponse(this@StudyGuidesViewModel)
            )

            // build data
            var solvedLannoZa: LannoZaItem? = null
            var unsolvedLannoZa: LannoZaItem? = null
            var butterSolvedLannoZa: LannoZaItem? = null
            var butterUnsolvedLannoZa: LannoZaItem? = null
            var questionBankUnsolvedLannoZa: LannoZaItem? = null
            var psgBanner: PSGBanner? = null
            // Each of the five grouped kinds keeps only the last guide of that kind that was seen,
            // while only BLANK and CANCELLED guides are collected into this list.
            val otherStudyGuides: List<LannoZaItem> = buildList {
                studyGuides?.forEach { lannoZa ->
                    val lannoZaItemState = when {
                        // Access is chosen per guide: with subscriptionEnabled every guide is
                        // Default, even one that is not free; otherwise free gives Free and
                        // anything else gives Locked, so a non-free guide with subscriptionEnabled
                        // false becomes Locked.
                        args?.isSubscriptionEnabled == true -> ContentAccessState.Default
                        lannoZa.free -> ContentAccessState.Free
                        else -> ContentAccessState.Locked
                    }
                    val lannoZaItem = LannoZaItem(
                        id = lannoZa.id,
                        name = lannoZa.name,
                        type = lannoZa.type,
                        state = lannoZaItemState,
                    )
                    when (lannoZa.type) {
                        LannoZaKind.SOLVED -> {
                            solvedLannoZa = lannoZaItem
                            // The banner follows the last SOLVED guide seen: it is set only when
                            // that guide has PSG packs and a non-null id, and a later SOLVED guide
                            // without packs clears it again.
                            psgBanner = if (lannoZa.psgPacks.isNotEmpty()) {
                                lannoZa.id?.let(::PSGBanner)
                            } else {
                                null
                            }
                        }
                        LannoZaKind.UNSOLVED -> {
                            unsolvedLannoZa = lannoZaItem
                        }
                        LannoZaKind.BUTTER_SOLVED -> {
                            butterSolvedLannoZa = lannoZaItem
                        }
                        LannoZaKind.BUTTER_UNSOLVED -> {
                            butterUnsolvedLannoZa = lannoZaItem
                        }
                        LannoZaKind.QUESTION_BANK_UNSOLVED -> {
                            questionBankUnsolvedLannoZa = lannoZaItem
                        }
                        LannoZaKind.BLANK,
                        LannoZaKind.CANCELLED -> {
                            add(lannoZaItem)
                        }
                        else -> {
                            // Unknown kinds are logged with their full content and left out of
                            // every group and list.
                            LogUtil.logErrorDetails(entity, "We received lannoZa of unknown type: $lannoZa")
                        }
                    }
                }
            }
            // Orders by the kind's natural ordering first, then by name within a kind, so guides
            // of the same kind stay together.
            val sortedOtherStudyGuides = otherStudyGuides.sortedWith(
                compareBy(LannoZaItem::type, LannoZaItem::name)
            )

            // Empty requires both this flag and an empty other list; a single grouped guide of any
            // kind is enough to produce Content.
            val isAllTopStudyGuidesNull = solvedLannoZa == null
                && unsolvedLannoZa == null
                && butterSolvedLannoZa == null
                && butterUnsolvedLannoZa == null
                && questionBankUnsolvedLannoZa == null

            // emit ui
            viewModelFlows.stateFlow.value = if (sortedOtherStudyGuides.isEmpty() && isAllTopStudyGuidesNull) {
                StudyGuidesScreenState.Empty
            } else {
                val studyGuides = sortedOtherStudyGuides.toImmutableList()
                // Group order is fixed as BUTTER, REGULAR, QUESTION_BANK; a group is added when
                // either of its slots is filled, so a group may hold only a solved or only an
                // unsolved guide.
                val topStudyGuides = buildList {
                    if (butterSolvedLannoZa != null || butterUnsolvedLannoZa != null) {
                        val butterGroup = LannoZaGroup(
                            unsolved = butterUnsolvedLannoZa,
                            solved = butterSolvedLannoZa,
                            groupType = LannoZaGroupType.BUTTER,
                        )
                        add(butterGroup)
                    }
                    if (solvedLannoZa != null || unsolvedLannoZa != null) {
                        val regularGroup = LannoZaGroup(
                            unsolved = unsolvedLannoZa,
                            solved = solvedLannoZa,
                            groupType = LannoZaGroupType.REGULAR,
                        )
                        add(regularGroup)
                    }
                    if (questionBankUnsolvedLannoZa != null) {
                        // The question bank group never has a solved slot, because only its
                        // unsolved kind is tracked.
                        val questionBankGroup = LannoZaGroup(
                            unsolved = questionBankUnsolvedLannoZa,
                            solved = null,
                            groupType = LannoZaGroupType.QUESTION_BANK,
                        )
                        add(questionBankGroup)
                    }
                }.toImmutableList()
                // psgBanner is passed as it stands, so Content may carry no banner.
                StudyGuidesScreenState.Content(topStudyGuides, studyGuides, psgBanner)
            }

            // Sent only after the state is set, because the event reports isEmpty from the current
            // state; it returns silently if the course or term lookup gives null.
            sendScreenViewEvent()
        }
    }

    private val entity = StudyGuidesEntity()

    /**
     * Looks up the course and term from the screen args, using empty ids when args are missing,
     * and skips tracking if either lookup returns null; missing course id or name become empty
     * strings.
     */
    private suspend fun sendBannerClickEvent() {
        val course = courseInteractorLazy.value.getData(args?.courseId ?: "", false, null) ?: return
        val term = termInteractorLazy.value.getTerm(args?.termId ?: "", false, null) ?: return
        analyticsControllerLazy.value.trackExerciseAction(
            courseId = course.id ?: "",
            courseName = course.englishName ?: "",
            semesterName = term.englishName,
        )
    }

    /**
     * Uses the same lookups as sendBannerClickEvent but reports a chapter view, adding whether the
     * published state is Empty.
     */
    private suspend fun sendScreenViewEvent() {
        val course = courseInteractorLazy.value.getData(args?.courseId ?: "", false, null) ?: return
        val term = termInteractorLazy.value.getTerm(args?.termId ?: "", false, null) ?: return
        analyticsControllerLazy.value.trackVideoChapter(
            courseId = course.id ?: "",
            courseName = course.englishName ?: "",
            semesterName = term.englishName,
            isEmpty = viewModelFlows.stateFlow.value is StudyGuidesScreenState.Empty
        )
    }

    /**
     * The back press (see IComposeNavigationViewModel.navigateBack): a NavHostController pops its back stack, and any other
     * controller is asked to navigate back.
     */
    override fun onStart() {
        if (localNavigationController is NavHostController) {
            localNavigationController.popBackStack()
        } else {
            localNavigationController.navigateBack()
        }
    }

    @Composable
    override fun Content() {
        super<IComposeNavigationViewModel>.Content()
    }

    /**
     * Listens for type-chooser results only when both STUDY_GUIDES_MIGRATION and
     * UULA_FUTURE_FROM_APP are enabled and the current screen has saved state; otherwise nothing
     * is observed.
     */
    override fun observeLifecycle(lifecycleOwner: LifecycleOwner) {
        if (!featureControllerLazy.value.isEnabled(Feature.STUDY_GUIDES_MIGRATION)
            || !featureControllerLazy.value.isEnabled(Feature.UULA_FUTURE_FROM_APP)
        ) {
            return
        }
        val savedStateHandle = localNavigationController.getCurrentScreenSavedState() ?: return
        // The chooser result is read from this key in the current screen's saved state, and the
        // initial null means no result yet.
        val resultFlow = savedStateHandle.getStateFlow<LannoZaTypeChooserResult?>(
            key = "STUDY_GUIDE_TYPE_CHOOSER_DATA_RESULT_KEY",
            initialValue = null,
        )
        // Opens the study guide picked in the type chooser and consumes the result
        launchWhen(lifecycleOwner, CommonViewModel.defaultLifecycleState) {
            resultFlow
                .filterNotNull()
                .collect { result ->
                    tryOpenLannoZaInGroup(
                        groupType = result.lannoZaGroupType,
                        lannoZaId = result.chosenLannoZaId,
                    )
                    // Clearing the key after handling lets filterNotNull skip the reset value, so
                    // one chooser result opens a guide only once, even if collection restarts with
                    // the lifecycle.
                    savedStateHandle["STUDY_GUIDE_TYPE_CHOOSER_DATA_RESULT_KEY"] = null
                }
        }
    }

    /**
     * Tracks the click before navigating, so the purchase screen opens only after the course and
     * term lookups finish; a null lookup skips the tracking, not the navigation.
     */
    fun onBannerClicked(lannoZaId: String) {
        launchWithContext {
            sendBannerClickEvent()
            navigationControllerLazy.value.navigate(
                endpoint = NavEndpoint.PURCHASE_FRAGMENT,
                args = PurchaseArgs(LannoZaId(lannoZaId)),
            )
        }
    }

    /**
     * Does nothing when args are missing; the course and term come from the screen args, and
     * the guide opens on its default page.
     */
    fun openLannoZa(lannoZaId: String) {
        args?.let {
            val lannoZaArgs = LannoZaArgs(
                initialPage = null,
                courseId = it.courseId,
                termId = it.termId,
                lannoZaId = lannoZaId,
            )
            navigationControllerLazy.value.navigate(
                endpoint = NavEndpoint.STUDY_GUIDE,
                args = lannoZaArgs,
            )
        }
    }

    // A locked guide or group shows the caution snackbar instead of opening.
    fun showMessageSubscriptionNotActive() {
        launchWithContext {
            notificationControllerLazy.value.showSnackbarText(
                text = resourceUtils.getStringById(R.string.physics_course_denied_warning),
                type = SnackbarType.Caution,
            )
        }
    }

    /**
     * Works only against a published Content state: when the state is Empty, or no group of that
     * type holds the id in either slot, nothing happens. The unsolved slot is checked before the
     * solved one.
     */
    fun tryOpenLannoZaInGroup(groupType: LannoZaGroupType, lannoZaId: String) {
        val contentState = viewModelFlows.stateFlow.value as? StudyGuidesScreenState.Content
        val searchedGroup = contentState?.topStudyGuides.orEmpty().find { it.groupType == groupType }
        val searchedItem = if (searchedGroup?.unsolved?.id == lannoZaId) {
            searchedGroup.unsolved
        } else if (searchedGroup?.solved?.id == lannoZaId) {
            searchedGroup.solved
        } else {
            null
        }
        searchedItem?.let { item ->
            if (item.state.isLocked) {
                launchWithContext {
                    delay(300)
                    showMessageSubscriptionNotActive()
                }
            } else {
                openLannoZa(lannoZaId = item.id)
            }
        }
    }
}
