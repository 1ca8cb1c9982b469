/*
 * Drives the bookmarks screen of one course: it loads the course's terms for the term switcher,
 * pages through the selected term's bookmarks and then the course's unlinked ones, opens a tapped
 * bookmark's material and removes a bookmark from its row menu. All screen state lives in
 * BookmarksFlows; dependencies come lazily from BookmarksViewModelEntryPoint. Subclasses only pick
 * the navigation controller the screen leaves through.
 */
package com.prinelix.android.ui.screens.bookmarks.presentation

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import com.prinelix.android.R
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.presentation.IComposeNavigationViewModel
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.arch.utils.ext.lazyService
import com.prinelix.android.models.PaginationPageInfo
import com.prinelix.android.models.bookmark.BookmarkListData
import com.prinelix.android.models.bookmark.ContentBookmark
import com.prinelix.android.models.content.DrabeRexContentPreview
import com.prinelix.android.models.content.QuestionContentPreview
import com.prinelix.android.models.content.QuizContentPreview
import com.prinelix.android.models.content.VideoContentPreview
import com.prinelix.android.models.course.PartTerm
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.TermSwitchItem
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.dialogs.popup.domain.dto.UULAPopUpMenuItem
import com.prinelix.android.ui.screens.bookmarks.domain.dto.BookmarksArgs
import com.prinelix.android.ui.screens.bookmarks.domain.dto.BookmarksListItem
import com.prinelix.android.ui.screens.bookmarks.domain.dto.BookmarksListState
import com.prinelix.android.ui.screens.bookmarks.domain.dto.BookmarksUIEvent
import com.prinelix.android.ui.screens.bookmarks.domain.dto.getBookmarkSubtitle
import com.prinelix.android.ui.screens.bookmarks.domain.dto.headerTextFor
import com.prinelix.android.ui.screens.bookmarks.domain.dto.materialIconRes
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ContentId
import com.prinelix.android.ui.screens.drabeRex.presentation.DrabeRexArgs
import com.prinelix.android.utils.LogUtil
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

abstract class BookmarksViewModel(
    savedStateHandle: SavedStateHandle,
    private val resourceUtils: ResourceUtils,
    protected val localNavigationController: INavigationController,
) : CommonFlowViewModel<BookmarksViewState, BookmarksFlows, BookmarksArgs>(
    viewModelFlows = BookmarksFlows(savedStateHandle),
),
    IComposeNavigationViewModel {

    /**
     * Lets one page load at a time, so repeated scroll events at the list's end load one page.
     */
    private val pageMutex = Mutex()

    internal val entryPoint: BookmarksViewModelEntryPoint by resourceUtils.context
        .lazyService(BookmarksViewModelEntryPoint::class.java)

    // The three request interactors report progress and errors through this view model.
    private val listInteractor by lazy { entryPoint.getBookmarksListInteractor().apply { attachInteractor() } }
    private val unlinkedInteractor by lazy { entryPoint.getBookmarksListUnlinkedInteractor().apply { attachInteractor() } }
    private val destroyInteractor by lazy { entryPoint.getBookmarkDestroyInteractor().apply { attachInteractor() } }
    private val courseInteractor by lazy { entryPoint.getCourseInteractor() }
    private val lessonController by lazy { entryPoint.getLessonController() }
    private val lazyNavigation by lazy { entryPoint.getNavigationController() }
    private val analyticsController by lazy { entryPoint.getAnalyticsController() }

    /**
     * A failed page keeps what is listed, so a failed first page shows the empty state instead of
     * the loader; the error itself is shown by the base view model.
     */
    private val pageErrorResponse = object : ISimpleNetworkErrorResponse {
        override suspend fun onNetworkError(error: ApiError?): Boolean {
            flows.publishListState()
            return false
        }
    }

    init {
        val args = flows.args
        if (args == null) {
            LogUtil.logErrorDetails(this, "BookmarksArgs are null. Please check scenario.")
        } else {
            flows.selectedTermFlow.value = args.term?.toTermSwitchItem()
            launchWithContext {
                loadTerms(args.courseId)
                loadBookmarks(isReload = true)
            }
        }
    }

    /**
     * Back action of the screen: a NavHostController pops its back stack, and any other controller
     * is asked to navigate back.
     */
    override fun onStart() {
        val controller = localNavigationController
        if (controller is NavHostController) {
            controller.popBackStack()
        } else {
            controller.navigateBack()
        }
    }

    fun onUIEvent(event: BookmarksUIEvent) {
        when (event) {
            is BookmarksUIEvent.NavigateBack -> onStart()

            is BookmarksUIEvent.CurrentTermClicked ->
                flows.termsExpandedFlow.value = !flows.termsExpandedFlow.value

            is BookmarksUIEvent.NewTermClicked -> {
                flows.termsExpandedFlow.value = false
                // Picking the term already shown only closes the list.
                if (event.item.termId != flows.selectedTermFlow.value?.termId) {
                    flows.selectedTermFlow.value = event.item
                    launchWithContext { loadBookmarks(isReload = true) }
                }
            }

            is BookmarksUIEvent.LoadMoreBookmarks ->
                launchWithContext { loadBookmarks(isReload = event.isReload) }

            is BookmarksUIEvent.BookmarkClicked -> openBookmark(event.bookmark)

            // One menu is open at a time: opening a row's menu closes any other.
            is BookmarksUIEvent.ShowItemMenu -> updateItems { item ->
                val bookmark = item.bookmark()
                when {
                    bookmark.id == event.item.bookmark().id -> item.copy(bookmarkMenuItems = menuItemsFor(bookmark))
                    item.bookmarkMenuItems != null -> item.copy(bookmarkMenuItems = null)
                    else -> item
                }
            }

            is BookmarksUIEvent.HideItemMenu -> updateItems { item ->
                if (item.bookmark().id == event.item.bookmark().id) item.copy(bookmarkMenuItems = null) else item
            }
        }
    }

    /**
     * Fills the term switcher from the course. The term passed in the args stays selected; without
     * one, the course's last opened term, or else its first, is selected.
     */
    private suspend fun loadTerms(courseId: String) {
        val course = courseInteractor.getData(courseId, false, null) ?: return
        val terms = course.terms.orEmpty()
        flows.termsFlow.value = terms.map { it.toTermSwitchItem() }.toImmutableList()
        if (flows.selectedTermFlow.value == null) {
            flows.selectedTermFlow.value = (course.lastOpenTerm ?: terms.firstOrNull())?.toTermSwitchItem()
        }
    }

    /**
     * Loads the next page: the selected term's linked bookmarks first and, once those are all
     * listed, the course's unlinked ones, which are asked for only when the server reports
     * destroyed materials. A reload clears the list and starts both from the first page.
     */
    private suspend fun loadBookmarks(isReload: Boolean) {
        val courseId = flows.args?.courseId ?: return
        // A page request while another page loads is dropped; a reload waits for it instead.
        if (!isReload && pageMutex.isLocked) return
        pageMutex.withLock {
            if (isReload) {
                flows.itemList.clear()
                flows.currentPageInfo = PaginationPageInfo(null, true)
                flows.unlinkedPageInfo = PaginationPageInfo(null, true)
                flows.listStateFlow.value = BookmarksListState.Loader
            }
            val linkedPage = flows.currentPageInfo
            val unlinkedPage = flows.unlinkedPageInfo
            val page: BookmarkListData? = when {
                linkedPage.hasNextPage -> listInteractor.getBookmarksList(
                    termId = flows.selectedTermFlow.value?.termId,
                    cursor = linkedPage.endCursor,
                    courseId = courseId,
                    response = pageErrorResponse,
                )?.let {
                    flows.currentPageInfo = it.pageInfo
                    if (it.result?.hasDestroyedMaterials != true) {
                        flows.unlinkedPageInfo = PaginationPageInfo(null, false)
                    }
                    it.result
                }

                unlinkedPage.hasNextPage -> unlinkedInteractor.getBookmarksList(
                    cursor = unlinkedPage.endCursor,
                    courseId = courseId,
                    response = pageErrorResponse,
                )?.let {
                    flows.unlinkedPageInfo = it.pageInfo
                    it.result
                }

                else -> null
            }
            page?.bookmarks?.forEach { bookmark ->
                val previous = flows.itemList.lastOrNull()?.bookmark?.invoke()
                flows.itemList.add(bookmark.toListItem(previous))
            }
            flows.publishListState()
        }
    }

    /**
     * The header is shown when the bookmark opens a new chapter, or the unlinked part, compared
     * with the bookmark listed before it.
     */
    private fun ContentBookmark.toListItem(previous: ContentBookmark?): BookmarksListItem {
        val preview = content ?: unlinkedContent
        val headerText = headerTextFor(resourceUtils, previous)
        return BookmarksListItem(
            bookmark = { this },
            showHeader = headerText.isNotEmpty(),
            headerText = headerText,
            materialName = preview?.name.orEmpty(),
            materialTypeText = getBookmarkSubtitle(resourceUtils),
            materialTypeTextColor = Colors.TextBasicSecondary,
            lessonName = content?.lessonPreview?.name.orEmpty(),
            materialImageUrl = preview?.thumbnailUrl,
            materialImageRes = preview?.materialIconRes(),
            showUserNote = !text.isNullOrEmpty(),
            userNote = text.orEmpty(),
            bookmarkMenuItems = null,
        )
    }

    private fun menuItemsFor(bookmark: ContentBookmark) = mutableStateListOf(
        UULAPopUpMenuItem(
            startIconDrawableRes = R.drawable.ic_bin_red,
            itemTextRes = R.string.common_general_remove,
            onDismiss = {
                removeBookmark(bookmark)
                true
            }
        )
    )

    private fun updateItems(transform: (BookmarksListItem) -> BookmarksListItem) {
        synchronized(flows.itemList) {
            flows.itemList.replaceAll(transform)
        }
        flows.publishListState()
    }

    /**
     * Deletes the bookmark on the server; once that succeeds, its row leaves the list and every
     * header is worked out again against the row now before it.
     */
    private fun removeBookmark(bookmark: ContentBookmark) {
        launchWithContext {
            val removed = destroyInteractor.destroyBookmark(
                id = bookmark.id,
                response = object : ISimpleNetworkErrorResponse {
                    override suspend fun onNetworkError(error: ApiError?): Boolean = false
                },
            ) ?: return@launchWithContext
            analyticsController.trackBookmarkRemoved(removed, flows.selectedTermFlow.value?.englishName)
            synchronized(flows.itemList) {
                flows.itemList.removeAll { it.bookmark().id == bookmark.id }
                val bookmarks = flows.itemList.map { it.bookmark() }
                flows.itemList.replaceAll { item ->
                    val index = bookmarks.indexOfFirst { it.id == item.bookmark().id }
                    val headerText = item.bookmark().headerTextFor(resourceUtils, bookmarks.getOrNull(index - 1))
                    item.copy(headerText = headerText, showHeader = headerText.isNotEmpty())
                }
            }
            flows.publishListState()
        }
    }

    /**
     * Opens the bookmarked material of a linked bookmark in its lesson: offline material through
     * its own endpoint, videos, quizzes and questions through the lesson controller. Unlinked
     * bookmarks have no lesson to open.
     */
    private fun openBookmark(bookmark: ContentBookmark) {
        val content = bookmark.content ?: return
        val lessonId = content.lessonPreview?.id
        analyticsController.trackBookmarkOpened(bookmark)
        if (content is DrabeRexContentPreview) {
            lazyNavigation.navigate(
                endpoint = NavEndpoint.OFFLINE_MATERIAL,
                args = DrabeRexArgs(
                    lessonId = lessonId,
                    contentId = content.id,
                ),
            )
            return
        }
        val contentId = ContentId.create(
            videoId = (content as? VideoContentPreview)?.id,
            quizId = (content as? QuizContentPreview)?.id ?: (content as? QuestionContentPreview)?.quiz?.quizId,
        )
        launchWithContext {
            lessonController.openMaterialWithoutCourseScreen(
                courseId = flows.args?.courseId.orEmpty(),
                lessonId = lessonId,
                contentId = contentId,
                forwardToQuestions = false,
            )
        }
    }

    private fun PartTerm.toTermSwitchItem() =
        TermSwitchItem(termId = id, name = name.orEmpty(), englishName = englishName.orEmpty())
}
