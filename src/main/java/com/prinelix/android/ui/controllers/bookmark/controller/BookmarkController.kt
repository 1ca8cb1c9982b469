/*
 * Drives the bookmark icon shown over lesson content and the bookmark create, delete, edit and
 * read requests behind it. setup must run first: it installs the coroutine scope that every launch
 * uses and starts collectors that redraw the icon whenever the lesson content or its visibility
 * changes. All state lives in the flows inside uiState: iconState holds the drawn icon,
 * selectedBookmark an explicit content choice, and messages the transient hint. Toggling goes
 * through createOrRemoveBookmark, which hands the work to BookmarkEntity with showBookmarkHint as
 * its callback. Server updates are written back through onBookmarkUpdated.
 */
package com.prinelix.android.ui.controllers.bookmark.controller

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.prinelix.android.R
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.arch.domain.dto.GlobalAction
import com.prinelix.android.arch.domain.dto.OneShotHaptic
import com.prinelix.android.arch.domain.interactor.IApiErrorCallback
import com.prinelix.android.arch.domain.interactor.IGlobalCallback
import com.prinelix.android.arch.presentation.CommonViewModel
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.arch.utils.ext.lazyService
import com.prinelix.android.models.LinkedContent
import com.prinelix.android.models.bookmark.ContentBookmark
import com.prinelix.android.models.bookmark.ContentBookmarkType
import com.prinelix.android.models.bookmark.IBookmarkContent
import com.prinelix.android.models.course.PartTerm
import com.prinelix.android.models.lesson.video.Video
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.bookmark.domain.dto.BookmarkIconState
import com.prinelix.android.ui.common.widjets.compose.bookmark.domain.dto.copy
import com.prinelix.android.ui.common.widjets.compose.bookmark.domain.entity.BookmarkEntity
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.bookmark.interactor.BookmarkCreateInteractor
import com.prinelix.android.ui.controllers.bookmark.interactor.BookmarkDestroyInteractor
import com.prinelix.android.ui.controllers.bookmark.interactor.BookmarkReadInteractor
import com.prinelix.android.ui.controllers.bookmark.interactor.BookmarkUpdateInteractor
import com.prinelix.android.ui.controllers.common.CommonController
import com.prinelix.android.ui.controllers.lesson.presentation.ILessonController
import com.prinelix.android.ui.controllers.lessonContent.ILessonContentController
import com.prinelix.android.ui.controllers.lessonContent.LessonContentControllerSharedFlow
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.dialogs.bookmarkNoteInput.BookmarkNoteInputArgs
import com.prinelix.android.utils.LogUtil
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import javax.inject.Inject
import com.prinelix.android.di.qualifiers.AmplitudeAnalyticsClient
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * The network interactors are not constructor parameters. They are pulled from the singleton Hilt
 * entry point through the context on first use.
 */
class BookmarkController @Inject constructor(
    @ApplicationContext context: Context,
    @AmplitudeAnalyticsClient private val analyticsController: IAnalyticsController,
    private val lessonContentController: ILessonContentController,
    private val lessonController: ILessonController,
    private val navigationController: INavigationController,
    private val resourceUtils: ResourceUtils,
) : CommonController<BookmarkSharedFlow, BookmarkControllerFlow>(context),
    IBookmarkController {

    /**
     * Assigned only in setup. Any method that launches before setup runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var coroutineScope: CoroutineScope
    /**
     * Holds the auto-hide timer of the current hint. It is replaced on every new hint, so only one
     * countdown runs at a time.
     */
    private var hintJob: Job? = null
    /**
     * Single holder of all controller state. Its outer value is never replaced in this class; only
     * the flows inside it are written, so everyone reading the holder sees the same updates.
     */
    private val uiState: MutableStateFlow<BookmarkControllerFlow> =
        MutableStateFlow(BookmarkControllerFlow())

    /**
     * Entry point that gives access to the singleton-scoped interactors, obtained through a
     * delegate on the context.
     */
    private val entryPoint by context.lazyService(BookmarkControllerEntryPoint::class.java)

    /**
     * Each interactor is resolved from the entry point on first access rather than at
     * construction, and is registered with this controller then.
     */
    private val createInteractor: BookmarkCreateInteractor by lazy {
        entryPoint.getCreateInteractor().apply { addInteractor() }
    }
    private val updateInteractor: BookmarkUpdateInteractor by lazy {
        entryPoint.getUpdateInteractor().apply { addInteractor() }
    }
    private val destroyInteractor: BookmarkDestroyInteractor by lazy {
        entryPoint.getDestroyInteractor().apply { addInteractor() }
    }
    private val readInteractor: BookmarkReadInteractor by lazy {
        entryPoint.getReadInteractor().apply { addInteractor() }
    }

    /**
     * Returns the same holder instance, so readers observe the very inner flows this class writes.
     */
    override fun stateFlow(): MutableStateFlow<BookmarkControllerFlow> = uiState

    /**
     * Reads the shared part of the state from the holder at call time.
     */
    override fun currentState(): BookmarkSharedFlow = uiState.value.sharedFlow

    // Shows the hint for the given icon state and hides it again after a delay; null hides it right away
    private fun showBookmarkHint(bookmark: BookmarkIconState?) {
        // Stops any pending auto-hide, so a new hint is not cleared by the countdown of an earlier
        // one.
        hintJob?.let { if (!it.isCompleted) it.cancel() }

        // Hides the hint when asked to, when it belongs to content other than what is now current,
        // or when it carries no bookmark. In that case iconState keeps its other fields and only
        // drops the bookmark.
        if (bookmark == null || getCurrentContent()?.id != bookmark.contentId || bookmark.creationInProgress == null) {
            setIconState(null)
            uiState.value.iconState.update { it.copy(bookmark = null) }
            return
        }

        setIconState(bookmark)

        // After the delay the hint is cleared, which first sets iconState's bookmark to null. The
        // icon is then rebuilt from the current visibility, so it carries no bookmark.
        hintJob = coroutineScope.launch {
            // 3.seconds is the companion extension, giving 3000 milliseconds.
            delay(3.seconds) // show hint time interval
            showBookmarkHint(null)
            hintJob = null
            updateBookmarkIcon(lessonContentController.currentState().isHeaderVisible.value)
        }
    }

    /**
     * Opens the note dialog for a bookmark after a light vibration. When no bookmark is passed, it
     * falls back to the one held in iconState; with neither, it only logs a warning and returns.
     */
    override fun addNoteToBookmark(bookmarkData: ContentBookmark?) {
        (lazyProvider.get() as IGlobalCallback).onGlobalAction(
            GlobalAction.PerformVibration(OneShotHaptic.Light),
        )

        // Clears the hint before the dialog navigation is launched.
        setIconState(null)

        val bookmarkNonNull = bookmarkData ?: uiState.value.iconState.value.creationInProgress
        if (bookmarkNonNull == null) {
            LogUtil.logErrorMessage(this, "addNoteToBookmark: bookmarkNonNull is null")
            return
        }

        // The course term's English name travels with the dialog args and is null when no lesson
        // is loaded.
        val course = lessonContentController.currentState().contentFlow.value?.lesson?.term

        // Navigation is a suspending call, so it runs on the controller scope.
        coroutineScope.launch {
            navigationController.navigate(
                endpoint = NavEndpoint.BOOKMARK_NOTE_INPUT_DIALOG,
                args = BookmarkNoteInputArgs(bookmarkNonNull, course?.englishName),
            )
        }
    }

    /**
     * Signals the dismissal on singleEvents without suspending, so it can be called from plain UI
     * callbacks.
     */
    override fun onBookmarkDismissed() {
        uiState.value.singleEvents.tryEmit(Unit)
    }

    override fun setup(viewModel: CommonViewModel<*>, savedState: SavedStateHandle) {
        // Launched work is tied to the view model's lifetime and carries its exceptionHandler in
        // its context.
        coroutineScope = viewModel.viewModelScope + viewModel.exceptionHandler

        // Every visibility value collected, including the first, clears the hint message.
        coroutineScope.launch {
            lessonContentController.currentState().isHeaderVisible.collect {
                setIconState(null)
            }
        }

        // Re-emits the icon whenever either the lesson content or its visibility changes. The
        // combine block produces nothing and the empty collect only keeps the flow running. The
        // content value is unused because updateBookmarkIcon reads the current content itself.
        coroutineScope.launch {
            with(lessonContentController.currentState()) {
                combine(
                    contentFlow,
                    isHeaderVisible,
                ) { content, isVisible ->
                    updateBookmarkIcon(isVisible)
                }.collect { }
            }
        }
    }

    /**
     * Points the icon at the given content, or at the lesson's own content when null, and then
     * redraws it. With ignorePosition set, content whose id already matches the icon is skipped.
     * Because ids are compared with ==, a null bookmark is also skipped when the icon has no
     * content id.
     */
    override fun updateBookmarkContent(bookmark: IBookmarkContent?, ignorePosition: Boolean) {
        if (ignorePosition && uiState.value.iconState.value.contentId == bookmark?.id) {
            return
        }
        uiState.value.selectedBookmark.value = bookmark
        coroutineScope.launch {
            updateBookmarkIcon(lessonContentController.currentState().isHeaderVisible.value)
        }
    }

    /**
     * Creates a bookmark through the interactor and reports it to analytics, using an empty course
     * name when none is known. It then hands the bookmark to success.
     */
    override suspend fun createBookmark(
        sourceId: String?,
        course: PartTerm?,
        sourceType: ContentBookmarkType,
        position: Int?,
        defaultText: LinkedContent?,
        success: suspend (ContentBookmark) -> Unit,
        error: suspend (ApiError?) -> Boolean,
    ) {
        val bookmark = createInteractor.createBookmark(
            contentId = sourceId.orEmpty(),
            contentType = sourceType,
            videoStartSeconds = position,
            linkedContent = defaultText,
            response = object : ISimpleNetworkErrorResponse {
                // The caller's error callback always runs first and its result is ignored. The
                // returned flag alone says whether the error was handled here.
                override suspend fun onNetworkError(result: ApiError?): Boolean {
                    error(result)
                    return when (result?.type) {
                        // An inactive subscription shows the API error, resets navigation back to
                        // the course screen and is reported as handled.
                        ApiErrorType.SUBSCRIPTION_NOT_ACTIVE -> {
                            errorCallback.onShowError(IApiErrorCallback.ShowError.Api(result))
                            (lazyProvider.get() as IGlobalCallback).onGlobalAction(
                                GlobalAction.ResetAndReload(listOf(NavEndpoint.COURSE)),
                            )
                            true
                        }

                        else -> false
                    }
                }
            },
        ) ?: return
        analyticsController.trackBookmarkAdded(bookmark, course?.englishName.orEmpty())
        success(bookmark)
    }

    /**
     * Publishes the bookmark on actions for observers. When it is one of the bookmarks in the
     * current icon's data, it also runs the toggle path with the position ignored and no linked
     * text.
     */
    override suspend fun queueForDeletion(bookmark: ContentBookmark) {
        with(uiState.value) {
            actions.emit(bookmark)
            if (iconState.value.bookmarkData?.bookmarks?.contains(bookmark) == true) {
                createOrRemoveBookmark(createCourseBookmark = true, text = null)
            }
        }
    }

    /**
     * Deletion errors are passed to the caller but are never reported as handled here. Analytics
     * is sent only when a bookmark comes back, while success runs in both cases, possibly with
     * null.
     */
    override suspend fun destroyBookmark(
        sourceId: String?,
        course: PartTerm?,
        success: suspend (ContentBookmark?) -> Unit,
        error: suspend (ApiError?) -> Boolean,
    ) {
        val bookmark = destroyInteractor.destroyBookmark(
            id = sourceId.orEmpty(),
            response = object : ISimpleNetworkErrorResponse {
                override suspend fun onNetworkError(result: ApiError?): Boolean {
                    error(result)
                    return false
                }
            },
        )
        if (bookmark != null) {
            analyticsController.trackBookmarkRemoved(bookmark, course?.englishName)
        }
        success(bookmark)
    }

    /**
     * Saves new note text, and the interactor's error outcome is whatever the ErrorDispatcher
     * returns. After success, the change is also broadcast and patched into the icon's cached
     * list.
     */
    override suspend fun updateBookmark(
        bookmarkId: String,
        text: String,
        course: String?,
        success: suspend (ContentBookmark) -> Unit,
        error: suspend (ApiError?) -> Boolean,
    ) {
        val updatedBookmark = updateInteractor.updateBookmark(
            id = bookmarkId,
            text = text,
            response = object : ISimpleNetworkErrorResponse {
                override suspend fun onNetworkError(
                    result: ApiError?,
                ) = error(result)
            },
        ) ?: return
        analyticsController.trackBookmarkShared(updatedBookmark, course)
        success(updatedBookmark)
        onBookmarkUpdated(updatedBookmark)
    }

    /**
     * Nothing is broadcast when the read request returns null.
     */
    override suspend fun markAsRead(bookmarkId: String) {
        val updatedBookmark = readInteractor.readBookmark(
            id = bookmarkId,
        )
        if (updatedBookmark != null) {
            onBookmarkUpdated(updatedBookmark)
        }
    }

    /**
     * Creates or removes a bookmark for the current content, depending on iconState. For non-video
     * content with one bookmark (count 1, multiple not allowed), shouldRemoveExisting is true. For
     * a video with 3 bookmarks and no hint it is false, so a new bookmark is added.
     */
    private fun createOrRemoveBookmark(createCourseBookmark: Boolean, text: LinkedContent?) {
        val iconState = uiState.value.iconState.value
        // multipleBookmarksAllowed is compared to false, so a null value does not force removal.
        val shouldRemoveExisting = iconState.creationInProgress != null || (
                iconState.bookmarkCount > 0 &&
                        iconState.multipleBookmarksAllowed == false
                )

        // Only a creation can be refused for lack of free bookmarks, and a null canNewBookmark
        // lets it through. A refusal surfaces as an INFO error and nothing is launched.
        if (shouldRemoveExisting.not() &&
            iconState.bookmarkData?.canNewBookmark == false
        ) {
            handleError(
                ApiError(
                    type = ApiErrorType.INFO,
                    message = resourceUtils.getStringById(R.string.dialog_no_free_bookmarks_message),
                ),
            )
            return
        }
        // Becomes true once the cached list reaches 50 entries: 49 gives false and 50 gives true.
        // The flag is passed to BookmarkEntity and also suppresses the vibration below.
        val hasLimitedBookmarks = (iconState.bookmarkData?.bookmarks?.size ?: 0) >= 50

        // The actual work runs asynchronously, with showBookmarkHint passed as the callback for
        // hint updates. The current playback position is truncated to Int.
        coroutineScope.launch {
            BookmarkEntity.createOrRemoveBookmark(
                action = this@BookmarkController::showBookmarkHint,
                setBookmarkIconState = uiState.value.iconState,
                content = getCurrentContent(),
                allowToRemove = shouldRemoveExisting,
                needShowBookmarksLimit = hasLimitedBookmarks,
                bookmarkController = this@BookmarkController,
                timeline = lessonContentController.currentState().videoPosition.value / 1000,
                navigationController = navigationController,
                useSwipe = createCourseBookmark,
                lessonController = lessonController,
                linkedContent = text,
            )
        }

        // The vibration fires right away, before the launched work finishes, and only for a new
        // bookmark below the limit.
        val createsNewBookmark = shouldRemoveExisting.not() && hasLimitedBookmarks.not()
        if (createsNewBookmark) {
            (lazyProvider.get() as IGlobalCallback)
                .onGlobalAction(GlobalAction.PerformVibration(OneShotHaptic.Light))
        }
    }

    /**
     * Builds a fresh icon state from the current content and visibility. Only the hint bookmark is
     * kept from the previous state.
     */
    private suspend fun updateBookmarkIcon(isVisible: Boolean) {
        val selectedBookmark = getCurrentContent()
        val currentState = uiState.value
        // Videos always use the filled icon and allow several bookmarks, and their color depends
        // only on visibility.
        this@BookmarkController.uiState.value.iconState.emit(
            when (selectedBookmark) {
                is Video ->
                    BookmarkIconState(
                        iconRes = R.drawable.ic_bookmark_filled,
                        contentColor = if (isVisible) {
                            Colors.TextBasicMain
                        } else {
                            Colors.TextBasicSecondary
                        },
                        bookmarkCount = selectedBookmark.bookmarkData?.bookmarksCount ?: 0,
                        contentType = ContentBookmarkType.VIDEO,
                        contentId = selectedBookmark.id,
                        bookmarkData = selectedBookmark.bookmarkData,
                        creationInProgress = currentState.iconState.value.creationInProgress,
                        multipleBookmarksAllowed = true,
                    )

                else -> {
                    // Other content, including none, switches to the stack icon in brand color as
                    // soon as its cached list is non-empty. Otherwise it uses the filled icon,
                    // colored by visibility. With no content, the count is 0, the type UNKNOWN and
                    // the id null.
                    BookmarkIconState(
                        iconRes = if (selectedBookmark?.bookmarkData?.bookmarks?.isNotEmpty() ==
                            true
                        ) {
                            R.drawable.ic_bookmark_stack
                        } else {
                            R.drawable.ic_bookmark_filled
                        },
                        contentColor = if (selectedBookmark?.bookmarkData?.bookmarks?.isNotEmpty() ==
                            true
                        ) {
                            Colors.VectorBrandPrimary
                        } else {
                            if (isVisible) {
                                Colors.VectorBasicMain
                            } else {
                                Colors.VectorBasicSecondary
                            }
                        },
                        bookmarkCount = selectedBookmark?.bookmarkData?.bookmarksCount ?: 0,
                        contentType = selectedBookmark?.bookmarkType ?: ContentBookmarkType.UNKNOWN,
                        contentId = selectedBookmark?.id,
                        bookmarkData = selectedBookmark?.bookmarkData,
                        creationInProgress = currentState.iconState.value.creationInProgress,
                        multipleBookmarksAllowed = false,
                    )
                }
            },
        )
    }

    /**
     * An explicit selection from updateBookmarkContent wins over the lesson's own bookmark
     * content.
     */
    private fun getCurrentContent(): IBookmarkContent? {
        return uiState.value.selectedBookmark.value
            ?: lessonContentController.currentState().contentFlow.value?.bookmarkContent
    }

    /**
     * Vibrates, then toggles a bookmark that carries the linked content, taking the position into
     * account.
     */
    override fun onLinkedContentChanged(linkedContent: LinkedContent?) {
        (lazyProvider.get() as IGlobalCallback).onGlobalAction(
            GlobalAction.PerformVibration(OneShotHaptic.Light),
        )
        createOrRemoveBookmark(false, linkedContent)
    }

    /**
     * Broadcasts the update, then copies the new text onto the matching cached bookmark in place.
     * No new iconState value is emitted, so collectors of iconState are not notified of the text
     * change.
     */
    private suspend fun onBookmarkUpdated(bookmark: ContentBookmark) {
        uiState.value.events.emit(bookmark)
        // update current state if needed
        uiState.value.iconState.value.bookmarkData?.apply {
            bookmarks?.find {
                it.id == bookmark.id
            }?.text = bookmark.text
        }
    }

    /**
     * Sends the hint state, or null to hide it, on messages without suspending.
     */
    private fun setIconState(bookmark: BookmarkIconState?) {
        uiState.value.messages.tryEmit(bookmark)
    }

    /**
     * Hilt entry point installed in the singleton component, through which the interactors are
     * fetched via the context.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface BookmarkControllerEntryPoint {
        fun getUpdateInteractor(): BookmarkUpdateInteractor
        fun getCreateInteractor(): BookmarkCreateInteractor
        fun getDestroyInteractor(): BookmarkDestroyInteractor
        fun getReadInteractor(): BookmarkReadInteractor
    }

    companion object {
        /**
         * Converts a whole number of seconds to milliseconds for delay, so 3.seconds is 3000L.
         */
        private val Int.seconds
            get() = this * 1000L
    }
}
