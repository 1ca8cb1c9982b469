/*
 * Drives a course screen by tying the course, its terms, the selected term and live-stream status
 * to flows held in CourseFlows. Picking a term, whether by the user, by startup or when the screen
 * restarts, writes a term id into sourceFlow. The observer on sourceFlow then loads that term into
 * termFlow, and termFlow together with the observed course rebuilds the screen state.
 * observe must be called with a lifecycle owner before anything reacts, because every
 * subscription, the first course fetch and the restart hook are registered there. Services come
 * from an entry point and are created lazily on first use.
 */
package com.prinelix.android.ui.screens.course.presentation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController

import com.prinelix.android.R
import com.prinelix.android.arch.domain.dto.OneShotHaptic
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.models.user.User
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.arch.utils.ext.lazyService
import com.prinelix.android.arch.utils.ext.fromSharedFlow
import com.prinelix.android.arch.utils.ext.isSubscriptionActive
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.models.calendar.CalendarStreamStatus
import com.prinelix.android.models.calendar.LiveStreamStatusData
import com.prinelix.android.models.content.ContentPreviewType
import com.prinelix.android.models.course.Course
import com.prinelix.android.models.course.CurrentContent
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ContentId
import com.prinelix.android.models.course.PartTerm
import com.prinelix.android.models.user.UserRole
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.controllers.sockets.domain.dto.SubscriptionType
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.ui.common.widjets.compose.TermSwitchItem
import com.prinelix.android.ui.common.widjets.compose.TermSwitchState
import com.prinelix.android.ui.controllers.advisor.implementations.CourseAdvisorController
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.course.presentation.ICourseController
import com.prinelix.android.ui.controllers.navigation.domain.Dialog
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.screens.course.domain.dto.CourseArgs
import com.prinelix.android.ui.screens.course.domain.dto.CourseUIEvent
import com.prinelix.android.ui.screens.course.domain.dto.LessonItem
import com.prinelix.android.ui.common.domain.dto.ContentAccessState
import com.prinelix.android.ui.screens.course.domain.dto.TeacherSelectorState
import com.prinelix.android.ui.screens.course.domain.entity.toTermSwitchItem
import com.prinelix.android.ui.screens.course.presentation.components.Teacher
import com.prinelix.android.ui.screens.teacherProfile.domain.dto.TeacherProfileArgs

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex

import kotlinx.collections.immutable.toPersistentList

abstract class CourseViewModel(
    savedStateHandle: SavedStateHandle,
    resourceUtils: ResourceUtils,
    navigationController: INavigationController,
    controller: CourseAdvisorController,
    featureController: IFeatureController
) : CommonFlowViewModel<CourseViewState, CourseFlows, CourseArgs>(
    CourseFlows(
        savedStateHandle,
        controller.stateFlow.value.stateFlow
    )
), CourseContract {
    internal val resourceUtils = resourceUtils
    internal val navigator: INavigationController = navigationController
    internal val advisorController = controller
    internal val featureController = featureController

    /**
     * The entry point is resolved from the context holder's context on first access. None of the
     * lazy controllers below exist until something reads them.
     */
    private val entryPointLazy = lazyService(resourceUtils.context, CourseViewModelEntryPoint::class.java)
    protected val entryPoint: CourseViewModelEntryPoint get() = entryPointLazy.value

    internal val tutorialControllerLazy = lazy { entryPoint.getCourseSearchPreferences() }
    private val navigationControllerLazy = lazy { entryPoint.getNavigationController() }
    private val courseControllerLazy = lazy { entryPoint.getCourseController() }
    internal val lessonControllerLazy = lazy { entryPoint.getLessonController() }
    val analyticsControllerLazy = lazy { entryPoint.getAnalyticsController() }

    val sharedCacheLazy = lazy { entryPoint.getNotificationController() }
    val networkConnectionLazy = lazy { entryPoint.getNetworkConnectionController() }
    val socketsControllerLazy = lazy { entryPoint.getSocketsController() }
    val userInteractorLazy = lazy { entryPoint.getUserInteractor() }
    protected val courseInteractorLazy = lazy { entryPoint.getCourseInteractor() }
    internal val termInteractorLazy = lazy { entryPoint.getTermInteractor() }
    internal val progressInteractorLazy = lazy { entryPoint.getSaveFastTrackInteractor() }

    /**
     * These getters read the lazy value on each call, so the first read creates the controller and
     * later reads reuse it.
     */
    private val socketsController get() = socketsControllerLazy.value
    internal val courseController: ICourseController get() = courseControllerLazy.value
    val analyticsController: IAnalyticsController get() = analyticsControllerLazy.value
    val navigationController: INavigationController get() = navigationControllerLazy.value

    internal val mutex = Mutex()

    /**
     * The switcher state is seeded with a blank selection and an empty list. Later updates use
     * copy() on the current value, and that yields null when the state is null, so without this
     * seed every later update would be lost.
     */
    init {
        this.advisorController.restoreState(this, savedStateHandle)
        viewModelFlows.selectedIdState.value = TermSwitchState(
            selected = TermSwitchItem(
                termId = "",
                name = "",
                englishName = ""
            ),
            allItems = emptyList<TermSwitchItem>().toPersistentList(),
            isExpanded = false,
            onSelectionChanged = TermSwitchItemSelectHandler(this),
            onHeaderClicked = TermSwitcherExpandToggle(this)
        )
    }

    fun onUIEvent(event: CourseUIEvent) = CourseScreenEventHandler(this)(event)

    override fun onStart() {
        if (navigator !is NavHostController) {
            navigator.navigateBack()
        } else {
            navigator.popBackStack()
        }
    }

    /**
     * Keeps the base behaviour; the course controller is cleared when the view model ends.
     */
    override fun hideProgress() {
        super.hideProgress()
    }

    override fun onCleared() {
        if (courseControllerLazy.isInitialized()) courseController.onClear()
        super.onCleared()
    }

    override fun observe(lifecycleOwner: LifecycleOwner) {
        // The screen state is rebuilt whenever either the loaded term or the course emits. When
        // args are missing, the course id falls back to an empty string.
        lifecycleOwner.observeWhen(
            viewModelFlows.termFlow.filterNotNull().combine(
                courseInteractorLazy.value.observe<Course>(viewModelFlows.args?.courseId ?: "").filterNotNull()
            ) { term, course -> term to course }
        ) { (term, course) ->
            CourseViewModelObserveCombineWhenInner(this).invoke(term, course)
        }

        launchWhenStarted(lifecycleOwner) {
            initAdviserButton()
        }

        // Each course emission re-runs selectInitialTerm. That method leaves an existing selection
        // alone while the course still contains it, so repeated emissions do not reset the user's
        // choice.
        lifecycleOwner.observeWhen(
            courseInteractorLazy.value.observe<Course>(viewModelFlows.args?.courseId ?: "")
        ) { course ->
            selectInitialTerm(course)
        }

        // This is the single path from a chosen term id to loading its data.
        lifecycleOwner.observeWhen(viewModelFlows.sourceFlow.filterNotNull()) { termId ->
            loadSelectedTermData(termId)
        }

        lifecycleOwner.observeWhen(
            viewModelFlows.tutorialStateFlow.combine(viewModelFlows.targetsFlow) { tutorialState, targets ->
                tutorialState to targets
            }
        ) { (tutorialState, targets) ->
            CourseTutorialStateMapper(this).update(tutorialState, targets)
        }

        // This fetches the course once on observe. The returned value is not used here.
        launchWithContext {
            fetchCourse()
        }

        // Only socket events of type LiveStreamStatusData reach this handler.
        lifecycleOwner.observeWhen(
            socketsController.sharedFlow().filterNotNull()
                .flatMapLatest { it.source(SubscriptionType.LIVE_STREAM_UPDATE_STATUS) }
                .fromSharedFlow<LiveStreamStatusData>()
        ) { data ->
            onLiveStreamStatusChanged(data)
        }

        // The observer is added every time observe runs. On each start of the owner, the term from
        // the arguments is checked again against the current course.
        lifecycleOwner.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    launchWithContext { updateTermOnStart() }
                }
            }
        )
    }

    internal suspend fun fetchCourse(): Course? {
        return courseInteractorLazy.value.getData(viewModelFlows.args?.courseId ?: "", false, null)
    }

    /**
     * The method returns early when no user is cached or the user is not a STUDENT. For students,
     * it waits 200 ms and then shows the advisor button with the current subscription status and
     * both click handlers.
     */
    internal suspend fun initAdviserButton() {
        val userInteractor = userInteractorLazy.value
        val user = userInteractor.observe<User>(userInteractor.cacheName).value ?: return
        if (user.role != UserRole.STUDENT) return
        delay(200L)
        advisorController.initAdvisorButton(
            viewModelFlows.subscription.isSubscriptionActive(),
            AdvisorTutorialClickHandler(this),
            AdvisorClickHandler(this)
        )
    }

    /**
     * Connectivity and the previously loaded term id are captured before the empty-id check. On a
     * connection error, LoadSelectedTermResponse selects that earlier term again. An empty termId
     * leaves termFlow untouched.
     */
    internal suspend fun loadSelectedTermData(termId: String) {
        val isConnected = !networkConnectionLazy.value.isOffline
        val currentTermId = viewModelFlows.termFlow.value?.id
        if (termId.isEmpty()) return
        val term = termInteractorLazy.value.getTerm(termId, isConnected, LoadSelectedTermResponse(this, currentTermId.orEmpty()))
        viewModelFlows.termFlow.value = term
    }

    /**
     * Writing the term id into sourceFlow at the end is what triggers loadSelectedTermData through
     * the observer in observe.
     */
    internal fun selectTerm(item: TermSwitchItem) {
        val flows = viewModelFlows
        flows.selectedIdState.value = flows.selectedIdState.value?.copy(isExpanded = false)
        flows.selectedIdState.value = flows.selectedIdState.value?.copy(selected = item)
        flows.sourceFlow.value = flows.selectedIdState.value?.selected?.termId
    }

    /**
     * Events for other courses are ignored. Only CalendarStreamStatus.LIVE sets isLive to true and
     * keeps the event in liveStreamData; any other status clears both.
     */
    private fun onLiveStreamStatusChanged(data: LiveStreamStatusData) {
        val flows = viewModelFlows
        if (data.courseId == flows.args?.courseId) {
            val header = flows.headerState.value
            val isLive = data.streamStatus == CalendarStreamStatus.LIVE
            flows.headerState.value = header.copy(isLiveNow = isLive)
            flows.liveStreamStatus = if (data.streamStatus != CalendarStreamStatus.LIVE) null else data
        }
    }

    /**
     * The method stops when args are missing or the course cannot be fetched. With no term in the
     * args, the default term is chosen. With a term id that the course does not contain, the args
     * are rewritten without the term, a default is chosen and a load error is shown. Otherwise the
     * matching term is selected.
     */
    internal suspend fun updateTermOnStart() {
        val args = viewModelFlows.args ?: return
        val isConnected = !networkConnectionLazy.value.isOffline
        val course = courseInteractorLazy.value.getData(
            args.courseId,
            isConnected,
            object : ISimpleNetworkErrorResponse {
                override suspend fun onNetworkError(error: ApiError?): Boolean = courseController.handleCourseError(error)
            }
        ) ?: return
        val termId = args.term?.id
        if (termId == null) {
            selectInitialTerm(course)
            return
        }
        val term = course.terms?.find { it.id == termId }
        if (term == null) {
            viewModelFlows.saveArgs(args.copy(term = null))
            selectInitialTerm(course)
            showLoadError()
        } else {
            updateSelectedTerm(term)
        }
    }

    fun onJoinLiveStreamClicked() {
        launchWithContext { joinLiveStream() }
    }

    fun onSubscribeClicked() {
        launchWithContext { openCourseSubscription() }
    }

    fun onStartCourse(content: CurrentContent, fastTrackId: String?) {
        launchWithContext {
            startCourse()
            openCurrentContent(content, fastTrackId)
        }
    }

    fun onContinue(content: CurrentContent, fastTrackId: String?) {
        launchWithContext {
            continueCourse()
            openCurrentContent(content, fastTrackId)
        }
    }

    fun onFreePreviewClicked(content: CurrentContent, fastTrackId: String?) {
        launchWithContext {
            CourseViewModelSendFreeLessonClickEvent(this@CourseViewModel)(this)
            openCurrentContent(content, fastTrackId)
        }
    }

    /**
     * Opens the lesson of the given content at that content; a content type without its own id
     * kind opens the lesson from its start.
     */
    private suspend fun openCurrentContent(content: CurrentContent, fastTrackId: String?) {
        val courseId = viewModelFlows.args?.courseId ?: return
        lessonControllerLazy.value.openMaterial(
            courseId = courseId,
            lessonId = content.lessonId,
            fastTrackId = fastTrackId,
            contentId = ContentId.create(
                videoId = content.contentId.takeIf { content.contentType == ContentPreviewType.VIDEO },
                drabeRexId = content.contentId.takeIf { content.contentType == ContentPreviewType.OFFLINE_MATERIAL },
                quizId = content.contentId.takeIf { content.contentType == ContentPreviewType.QUIZ },
            )
        )
    }

    fun showLoadError() {
        showError(ApiError(resourceUtils.getStringById(R.string.title_fail_load)))
    }

    /**
     * Default and Free lessons open after a light haptic. Locked lessons go to the subscription
     * message instead.
     */
    fun onLessonClicked(item: LessonItem) {
        when (item.state) {
            ContentAccessState.Default, ContentAccessState.Free -> {
                performHaptic(OneShotHaptic.Light)
                openLesson(item.id)
            }

            ContentAccessState.Locked -> showMessageSubscriptionNotActive()
        }
    }

    private fun showMessageSubscriptionNotActive() {
        launchWithContext { CourseViewModelShowMessageSubscriptionNotActive(this@CourseViewModel)(this) }
    }

    /**
     * A null teacher opens the teacher selector, filled from the header's course name and teacher
     * list. A non-null teacher is tracked in analytics and then opened. The compose profile is
     * used only when all three features are enabled, and it goes through the local navigator.
     * Otherwise the entry point's navigation controller is used. The method returns early when
     * args are missing.
     */
    fun onTeacherClicked(teacher: Teacher?) {
        if (teacher != null) {
            val courseId = viewModelFlows.args?.courseId ?: return
            analyticsController.trackItemSelected(teacher.id, courseId)
            if (featureController.isEnabled(Feature.TEACHER_PROFILE_MIGRATION) &&
                featureController.isEnabled(Feature.COURSE_MIGRATION) &&
                featureController.isEnabled(Feature.UULA_FUTURE_FROM_APP)
            ) {
                navigator.navigate(
                    endpoint = NavEndpoint.TEACHER_PROFILE_COMPOSE,
                    args = TeacherProfileArgs(teacher.id, courseId)
                )
                return
            }
            navigationController.navigate(
                endpoint = NavEndpoint.TEACHER_PROFILE,
                args = TeacherProfileArgs(teacher.id, courseId)
            )
            return
        }
        viewModelFlows.teacherSelectorFlow.value = TeacherSelectorState(
            courseName = viewModelFlows.headerState.value.courseName,
            teachers = viewModelFlows.headerActionState.value.teachers
        )
    }

    /**
     * The connection flow's current value is checked. When offline, a network dialog is shown and
     * the lesson is not opened.
     */
    fun openLesson(id: String) {
        if (networkConnectionLazy.value.isOffline) {
            viewModelFlows.showDialog(Dialog.NETWORK_CONNECTION_PROBLEM)
            return
        }
        launchWithContext { openLesson(this@CourseViewModel, id) }
    }

    /**
     * The selected item is written first so that the id pushed into sourceFlow is the new one.
     * That push starts the term load.
     */
    fun updateSelectedTerm(term: PartTerm) {
        viewModelFlows.selectedIdState.value =
            viewModelFlows.selectedIdState.value?.copy(selected = term.toTermSwitchItem())
        viewModelFlows.sourceFlow.value = viewModelFlows.selectedIdState.value?.selected?.termId
    }

    // Moves the tutorial to its next step, or closes it after the last one
    fun showNextTutorialStep() {
        // indexOf returns -1 when the current step is not in the list, so the next step becomes
        // the first one. For steps [A, B, C], B at index 1 is below 2 and moves to C. C at index 2
        // is not below 2 and yields null.
        viewModelFlows.tutorialStateFlow.update { value ->
            val nextState = value?.let { tutorialState ->
                val currentIndex = tutorialState.availableSteps.indexOf(tutorialState.currentStep)
                if (currentIndex < tutorialState.availableSteps.size - 1) {
                    val nextStep = tutorialState.availableSteps[currentIndex + 1]
                    tutorialState.copy(currentStep = nextStep)
                } else {
                    null
                }
            }
            // Because update is inline, this return exits showNextTutorialStep itself. The flow is
            // cleared directly and the compare-and-set of update is skipped.
            if (nextState == null) {
                viewModelFlows.tutorialStateFlow.value = null
                return
            }
            nextState
        }
    }

    fun tutorialPreviousStep() {
        viewModelFlows.tutorialStateFlow.update { value ->
            value?.let { state ->
                state.availableSteps.getOrNull(state.availableSteps.indexOf(state.currentStep) - 1)
                    ?.let { state.copy(currentStep = it) } ?: state
            }
        }
    }

    fun tutorialCancel() {
        viewModelFlows.tutorialStateFlow.value = null
    }

    /**
     * Terms are chosen in this order: the term already in sourceFlow if the course still has it,
     * then the term from the args, then lastOpenTerm, then the first term. For example, if the
     * current id is absent and the args term is missing, lastOpenTerm is used. If lastOpenTerm is
     * null and the course has no terms, nothing changes.
     */
    fun selectInitialTerm(course: Course?) {
        if (course === null) return
        val currentSelectedTermInfo = viewModelFlows.sourceFlow.value
        val terms = course.terms
        if (currentSelectedTermInfo != null) {
            if (terms?.find { it.id == currentSelectedTermInfo } != null) {
                return
            }
        }
        val initialTermId = viewModelFlows.args?.term?.id
        val term = terms?.find { it.id == initialTermId }
        if (term != null) {
            updateSelectedTerm(term)
        } else {
            updateSelectedTerm(course.lastOpenTerm ?: terms?.firstOrNull() ?: return)
        }
    }
}
