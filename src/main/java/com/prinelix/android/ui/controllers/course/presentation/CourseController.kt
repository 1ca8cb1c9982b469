/*
 * Keeps the course and term data held by two interactors in step with user actions, and routes the
 * user to the course, home and subscription screens. restoreState must run first, because it
 * creates the coroutine scope and the state object in stateFlow. The suspending methods fetch that
 * state with awaitStateFlow and use it to remember a pending navEndpoint. Methods that change data
 * read the value currently held by termInteractor or courseInteractor, change or copy it, and
 * write it back with putWithExpiry. fetchLessons loads through courseInteractor and passes network
 * errors to handleCourseError, which may redirect to the stored endpoint or raise a global reset.
 */
package com.prinelix.android.ui.controllers.course.presentation

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptions
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.arch.domain.dto.GlobalAction
import com.prinelix.android.arch.domain.interactor.IGlobalCallback
import com.prinelix.android.arch.presentation.CommonViewModel
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.arch.utils.ext.markHiddenIfNotFound
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.models.content.ContentPreviewType
import com.prinelix.android.models.contentQuestion.ContentQuestionContentType
import com.prinelix.android.models.course.Course
import com.prinelix.android.models.course.CurrentContent
import com.prinelix.android.models.course.Term
import com.prinelix.android.models.lesson.Lesson
import com.prinelix.android.models.lesson.LessonContent
import com.prinelix.android.models.lesson.LessonProgress
import com.prinelix.android.models.lesson.video.VideoSpeedRate
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.controllers.cacheController.ICacheController
import com.prinelix.android.ui.controllers.common.CommonController
import com.prinelix.android.ui.controllers.course.domain.interactor.CourseInteractor
import com.prinelix.android.ui.controllers.navigation.domain.Dialog
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import com.prinelix.android.ui.controllers.networkConnection.INetworkConnectionController
import com.prinelix.android.ui.screens.course.domain.dto.CourseArgs
import com.prinelix.android.ui.screens.course.domain.interactor.TermInteractor
import com.prinelix.android.ui.screens.subscriptionBilling.domain.dto.SubscriptionBillingArgs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import javax.inject.Inject
import com.prinelix.android.dagger.qualifiers.HomeNavigationController
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * Both interactors are registered with the base controller in init, and context is passed only to
 * CommonController.
 */
class CourseController @Inject constructor(
    @ApplicationContext context: Context,
    private val navigationController: INavigationController,
    @HomeNavigationController private val homeNavigationController: ISecondaryNavigationController,
    private val termInteractor: TermInteractor,
    private val courseInteractor: CourseInteractor,
    private val cacheController: ICacheController,
    private val networkConnectionController: INetworkConnectionController,
    private val featureController: IFeatureController,
) : CommonController<CourseControllerSharedFlow, CourseControllerFlow>(context), ICourseController {
    /**
     * Stays null until restoreState assigns a fresh CourseControllerFlow, and showCourse does
     * nothing while it is null.
     */
    val stateFlow = MutableStateFlow<CourseControllerFlow?>(null)
    override fun stateFlow() = stateFlow

    /**
     * Calling navigateToCourse before restoreState throws UninitializedPropertyAccessException.
     */
    private lateinit var coroutineScope: CoroutineScope

    init {
        addInteractors(termInteractor, courseInteractor)
    }

    /**
     * Always returns false. Work happens only when the error's type is HIDDEN_RESOURCE after
     * markHiddenIfNotFound. The cache controller is then initialised, and the user is sent to the
     * remembered navEndpoint or, when none is stored, a ResetAndReload global action is raised. A
     * null error does nothing.
     */
    override suspend fun handleCourseError(error: ApiError?): Boolean {
        error?.markHiddenIfNotFound()

        if (error?.type == ApiErrorType.HIDDEN_RESOURCE) {
            val stateFlow = awaitStateFlow()

            cacheController.init()
            stateFlow.navEndpoint?.let { navigationController.canNavigate(endpoint = it, inclusive = false) } ?: run {
                (lazyProvider.get() as IGlobalCallback).onGlobalAction(GlobalAction.ResetAndReload())
            }

            return false
        }

        return false
    }

    /**
     * Records the opened content as the term's Continue point. The term id comes from the content,
     * else the lesson's term, else "", and nothing is written unless termInteractor already holds
     * that term. The returns inside the lambdas leave the whole method, so nothing changes when
     * the content has no id, has no name, or has a type other than question, video or offline
     * material. Example: a Video content with id "c1" yields a Continue entry with
     * ContentPreviewType.VIDEO.
     */
    override fun showLessonContent(
        content: LessonContent?,
        lesson: Lesson?,
        fastTrackId: String?,
    ) {
        content?.apply {
            val courseId = this.termId ?: lesson?.term?.id ?: ""
            val currentCourse = termInteractor.observe<Term>(courseId).value
            currentCourse?.let { course ->
                val currentContent = CurrentContent(
                    type = CurrentContent.Type.Continue,
                    lessonId = this.lesson?.lessonId ?: "",
                    contentId = this.id ?: return,
                    contentName = this.name ?: return,
                    contentType = when (this.type) {
                        ContentQuestionContentType.Question -> ContentPreviewType.QUIZ
                        ContentQuestionContentType.Video -> ContentPreviewType.VIDEO
                        ContentQuestionContentType.DrabeRex -> ContentPreviewType.OFFLINE_MATERIAL
                        else -> return
                    }
                )
                // With a non-empty fast track id, only the matching fast track entry is rewritten
                // and the term's own currentContent stays as it was. A null or empty id updates
                // the term's currentContent instead.
                if (!fastTrackId.isNullOrEmpty()) {
                    // An unknown fast track leaves the term untouched
                    if (course.fastTracks.any { it.id == fastTrackId }) {
                        val updatedFastTracks = course.fastTracks.map {
                            if (it.id == fastTrackId) {
                                it.copy(currentContent = currentContent)
                            } else {
                                it
                            }
                        }
                        termInteractor.putWithExpiry(0, key = courseId, course.copy(fastTracks = updatedFastTracks))
                    }
                } else {
                    termInteractor.putWithExpiry(0, key = courseId, value = course.copy(currentContent = currentContent))
                }
            }
        }
    }

    /**
     * Launches on the scope from restoreState and returns at once, passing no fast track and no
     * endpoint.
     */
    override fun navigateToCourse(
        courseId: String?,
        replaceBackStack: Boolean,
    ) {
        coroutineScope.launch {
            navigateToCourseSuspended(courseId, null, null, replaceBackStack)
        }
    }

    /**
     * Stores the term with lastFastTrack set to the fast track whose id matches, or cleared when
     * fastTrackId is null. An id not found among the term's fast tracks returns early and stores
     * nothing, and a null term does nothing.
     */
    override fun openCourseTerm(
        fastTrackId: String?,
        currentCourse: Course,
        term: Term?,
    ) {
        term?.let {
            val updatedTerm = when (fastTrackId != null) {
                true -> {
                    val fastTrack = it.fastTracks.firstOrNull { fastTrack -> fastTrack.id == fastTrackId } ?: return
                    it.copy(lastFastTrack = fastTrack)
                }

                else -> it.copy(lastFastTrack = null)
            }
            termInteractor.putWithExpiry(
                expiry = 0,
                key = updatedTerm.id,
                updatedTerm,
            )
        }
    }

    /**
     * The endpoint is saved in the shared state before navigating, so handleCourseError can later
     * send the user there. The Compose course screen on the home controller is used only when
     * COURSE_MIGRATION and UULA_FUTURE_FROM_APP are both enabled. Otherwise the COURSE endpoint on
     * the main controller is used.
     */
    override suspend fun navigateToCourseSuspended(
        courseId: String?,
        fastTrackId: String?,
        endpoint: NavEndpoint?,
        replaceBackStack: Boolean,
    ) {
        val stateFlow = awaitStateFlow()
        stateFlow.navEndpoint = endpoint

        val featureEnabled = featureController.isEnabled(Feature.COURSE_MIGRATION) && featureController.isEnabled(Feature.UULA_FUTURE_FROM_APP)

        when (featureEnabled) {
            true -> {
                // Moves to HOME and then HOME_MAIN, and waits for the secondary controller's
                // setup, before pushing the course screen onto it.
                if (replaceBackStack) {
                    navigationController.canNavigate(NavEndpoint.HOME, inclusive = false)
                    homeNavigationController.canNavigate(NavEndpoint.HOME_MAIN, inclusive = false)
                    homeNavigationController.awaitControllerSetup()
                }
                homeNavigationController.navigateWithArgs(
                    endpoint = NavEndpoint.COURSE_COMPOSE,
                    args = CourseArgs(courseId = courseId ?: "", fastTrackId = fastTrackId, null),
                    options = NavOptions.Builder().build(),
                )
                // Suspends until the course screen is reached, so callers resume only after
                // navigation; Long.MAX_VALUE is passed as the wait bound.
                homeNavigationController.awaitNavigation(NavEndpoint.COURSE_COMPOSE, Long.MAX_VALUE)
            }

            else -> {
                navigationController.navigateWithArgs(
                    endpoint = NavEndpoint.COURSE,
                    args = CourseArgs(courseId = courseId ?: "", fastTrackId = fastTrackId, null),
                    options = NavOptions.Builder().build(),
                )
                navigationController.awaitNavigation(NavEndpoint.COURSE, Long.MAX_VALUE)
            }
        }
    }

    /**
     * Copies only userSubscription from the given course onto the cached course with the same id,
     * mutating that object in place before storing it again. A null course looks up "", and
     * nothing happens if no course is cached under the id.
     */
    override fun showCourse(course: Course?) {
        stateFlow.value?.apply {
            val courseId = course?.id ?: ""
            val courseLiveData = courseInteractor.observe<Course>(courseId)
            courseLiveData.value?.let {
                it.userSubscription = course?.userSubscription
                courseInteractor.putWithExpiry(0, key = courseId, it)
            }
        }
    }

    /**
     * The offline check comes first, so an alert is shown and no state is touched. Clearing
     * navEndpoint means a later hidden-resource error triggers a reset instead of a redirect to an
     * older endpoint.
     */
    override suspend fun openCourse(course: Course?) {
        if (networkConnectionController.isOffline) {
            (lazyProvider.get() as IGlobalCallback).onGlobalAction(GlobalAction.AlertDialog(Dialog.NETWORK_CONNECTION_PROBLEM))
            return
        }
        val stateFlow = awaitStateFlow()
        stateFlow.navEndpoint = null
        course ?: return
        showCourse(course)
        navigateToCourseSuspended(courseId = course.id ?: "")
    }

    /**
     * In every chapter of the cached term, finds the lesson with the same lessonId and copies
     * completed onto it, along with a new LessonProgress whose score defaults to 0. The term is
     * written back even if no lesson matched.
     */
    override fun onLessonSelected(lesson: Lesson?) {
        lesson?.apply {
            val termLiveData = termInteractor.observe<Term>(lesson.term?.id ?: "")
            termLiveData.value?.also { term ->
                term.chapters.forEach { chapter ->
                    chapter.lessons?.find { chapterLesson ->
                        chapterLesson.lessonId == lesson.lessonId
                    }?.apply {
                        this.completed = lesson.completed
                    }?.also {
                        it.progress = LessonProgress(score = lesson.progress?.score ?: 0)
                    }
                }
                termInteractor.putWithExpiry(0, key = lesson.term?.id ?: "", term)
            }
        }
    }

    /**
     * Mutates the cached course's videoSpeed in place and stores it again; when no course is
     * cached under the id, nothing changes.
     */
    override fun setVideoSpeed(
        courseId: String?,
        newSpeed: VideoSpeedRate,
    ) {
        val courseId = courseId ?: ""
        val currentCourse = courseInteractor.observe<Course>(courseId)
        currentCourse.value?.let {
            it.videoSpeed = newSpeed
            courseInteractor.putWithExpiry(0, key = courseId, it)
        }
    }

    /**
     * isCache is inverted before reaching getData, so isCache = true passes false. Network errors
     * go to handleCourseError, and its result is what the callback returns.
     */
    override suspend fun fetchLessons(
        courseId: String?,
        isCache: Boolean,
    ) = courseInteractor.getData(
        courseId ?: "",
        !isCache,
        object : ISimpleNetworkErrorResponse {
            override suspend fun onNetworkError(apiError: ApiError?): Boolean = handleCourseError(apiError)
        },
    )

    override fun restoreState(stateModel: CommonViewModel<*>?, savedState: SavedStateHandle) {
        stateModel ?: return
        // Each call builds a new scope from viewModelScope and the model's exception handler, and
        // replaces the state object, dropping any stored navEndpoint.
        coroutineScope = stateModel.viewModelScope + stateModel.exceptionHandler
        stateFlow.value = CourseControllerFlow()
    }

    /**
     * Order matters: the course is loaded with isCache = true, then the shared flow emits, and
     * only then is billing opened for courseId.
     */
    override suspend fun fetchTerm(courseId: String) {
        fetchLessons(courseId = courseId, isCache = true)
        awaitStateFlow().flow.emit(Unit)
        navigationController.navigateWithArgs(
            endpoint = NavEndpoint.SUBSCRIPTION_BILLING,
            SubscriptionBillingArgs(courseId),
        )
    }
}
