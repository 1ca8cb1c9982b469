/*
 * Drives a course search screen: it loads the course's search history, runs paged searches through
 * a results interactor, and handles taps on history entries and results. Every screen state lives
 * in flows.searchState, which moves from Initialization to History or Instructions, then to
 * Loading, then to SearchResult or EmptyResult, and back to history when the input is focused
 * again. Search type and input text are kept in flows, so a search made before the screen was
 * recreated can be run again once the history has loaded. Analytics are sent after each new search
 * and each time the lifecycle owner starts.
 */
package com.prinelix.android.ui.screens.courseSearch.presentation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import com.prinelix.android.R
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.arch.domain.dto.OneShotHaptic
import com.prinelix.android.arch.domain.interactor.IApiErrorCallback
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.presentation.IComposeNavigationViewModel
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.arch.utils.ext.lazyService
import com.prinelix.android.models.contentQuestion.ContentQuestionContentType
import com.prinelix.android.models.search.SearchQueryType
import com.prinelix.android.models.search.SearchResult
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.controllers.lesson.domain.models.ContentExtraData
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ContentId
import com.prinelix.android.ui.screens.courseSearch.domain.entity.SearchResultEntity
import com.prinelix.android.ui.screens.courseSearch.domain.models.CourseSearchArgs
import com.prinelix.android.ui.screens.courseSearch.domain.models.CourseSearchUIEvent
import com.prinelix.android.ui.screens.courseSearch.domain.models.RateState
import com.prinelix.android.ui.screens.courseSearch.domain.models.SearchInstruction
import com.prinelix.android.ui.screens.courseSearch.domain.models.SearchResultItem
import com.prinelix.android.ui.screens.courseSearch.domain.models.SearchState
import com.prinelix.android.ui.screens.courseSearch.domain.models.asSearchResult
import com.prinelix.android.ui.screens.drabeRex.presentation.DrabeRexArgs
import com.prinelix.android.utils.LogUtil
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Subclasses supply the concrete screen, while this class owns all search state through flows and
 * reaches its dependencies through a lazily resolved entry point.
 */
abstract class CourseSearchViewModel(
    savedStateHandle: SavedStateHandle,
    private val resourceUtils: ResourceUtils,
    protected val localNavigationController: INavigationController,
) : CommonFlowViewModel<CourseSearchViewState, CourseSearchFlows, CourseSearchArgs>(
    viewModelFlows = CourseSearchFlows(savedStateHandle),
),
    IComposeNavigationViewModel {
    /**
     * Holds back a second page request while one is still running, so several scroll events that
     * reach the last item load at most one page at a time.
     */
    private val scrollMutex = Mutex()
    /**
     * Makes sure that history reloads caused by repeated focus events run one after another.
     */
    private val inputMutex = Mutex()

    /**
     * Resolved on first access from the application context; the interactors and controllers below
     * are taken from it the first time each one is used.
     */
    internal val entryPoint: CourseSearchViewModelEntryPoint by resourceUtils.context
        .lazyService(CourseSearchViewModelEntryPoint::class.java)

    private val historyInteractor by lazy { entryPoint.getSearchHistoryInteractor() }
    private val resultsInteractor by lazy { entryPoint.getSearchResultsInteractor() }
    private val lessonController by lazy { entryPoint.getLessonController() }
    private val lazyNavigation by lazy { entryPoint.getNavigationController() }
    private val analyticsController by lazy { entryPoint.getAnalyticsController() }

    init {
        // Calling getSearchResultsInteractor() and reading historyInteractor here means the entry
        // point is resolved while the object is being constructed.
        addInteractors(
            getSearchResultsInteractor(),
            historyInteractor,
        )

        // History loads only when the args carry a courseId; without one the screen stays in its
        // initial state and only an error is logged.
        flows.args?.courseId?.let {
            launchWithContext {
                updateHistoryList(it)
            }
        } ?: let {
            LogUtil.logErrorDetails(this, "courseId is null. Please check scenario.")
        }
        // The input starts with a formatted hint built from the course name, or from an empty name
        // when the args have none.
        flows.searchInputState.value = resourceUtils.getFormattedString(
            R.string.course_search_hint_course,
            flows.args?.courseName ?: "",
        )
    }

    /**
     * Used as the back action, as BackPressed in onUiEvent shows. A NavHostController pops its
     * back stack, and any other controller is asked to navigate back.
     */
    override fun onStart() {
        val controller = localNavigationController
        if (controller is NavHostController) {
            controller.popBackStack()
        } else {
            controller.navigateBack()
        }
    }

    /**
     * Registers a lifecycle observer, so the current search state is reported to analytics again
     * each time the owner starts.
     */
    override fun observe(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                super.onStart(owner)
                sendSearchAnalytics()
            }
        })
    }

    /**
     * Loads the history, chooses between the history and instruction states, then can replay a
     * saved search. The search is replayed only when flows.searchType is set and the saved text is
     * at least 3 characters, the same minimum that SearchClicked enforces.
     */
    private suspend fun updateHistoryList(courseId: String) {
        val history = historyInteractor.getHistory(
            courseId,
            object : ISimpleNetworkErrorResponse {
                // When loading fails, the default instructions are shown, but only if nothing else
                // has replaced the initial state by then. The keyboard is opened either way.
                override suspend fun onNetworkError(error: ApiError?): Boolean {
                    if (flows.searchState.value == SearchState.Initialization) {
                        flows.searchState.value = SearchState.Instructions(defaultInstructions())
                    }
                    showKeyboard()
                    return false
                }
            },
        )
        // Only the initial state is replaced by the loaded history
        if (flows.searchState.value != SearchState.Initialization) {
            return
        }
        // A null history is treated as empty, so the default instructions are shown instead of an
        // empty history list.
        val historyItems = history.orEmpty().filterNotNull()
        flows.searchState.value = if (historyItems.isEmpty()) {
            SearchState.Instructions(defaultInstructions())
        } else {
            SearchState.History(historyItems)
        }
        showKeyboard()

        // Repeat the search kept in the saved state
        val searchType = flows.searchType ?: return
        val searchText = flows.searchInputText
        if (!searchText.isBlank() && searchText.length >= 3) {
            // The saved text is pushed back into the input field before the search starts, so the
            // field and the results match.
            onSearchInputChanged(searchText)
            performNewSearch(
                text = searchText,
                searchType = searchType,
            )
        }
    }

    private suspend fun showKeyboard() {
        flows.showKeyboardFlow.emit(true)
    }

    /**
     * Runs when the user refocuses the input after a search. It replaces results or an empty
     * result with fresh history, or with the instructions when the history is empty.
     */
    private suspend fun reloadHistoryList() {
        val courseId = flows.args?.courseId ?: run {
            LogUtil.logErrorDetails(this, "courseId is null. Please check scenario.")
            return
        }
        // Passing null as the error callback means a failed load is not handled here, and
        // orEmpty() turns a null history into an empty one.
        val history = historyInteractor.getHistory(courseId, null).orEmpty().filterNotNull()
        // The state is checked again after the load, because a new search may have started while
        // the history was being fetched. In that case its Loading or result state is kept.
        val currentSearchState = flows.searchState.value
        if (currentSearchState !is SearchState.SearchResult && currentSearchState !is SearchState.EmptyResult) {
            return
        }

        flows.searchState.value = if (history.isEmpty()) {
            SearchState.Instructions(defaultInstructions())
        } else {
            SearchState.History(history)
        }
    }

    /**
     * These three entries are what the instructions state shows when no history is available.
     */
    private fun defaultInstructions() = listOf(
        SearchInstruction(
            iconRes = R.drawable.search_instruction_course,
            textRes = R.string.course_search_screen_instructions_course,
        ),
        SearchInstruction(
            iconRes = R.drawable.search_instruction_module,
            textRes = R.string.course_search_screen_instructions_module,
        ),
        SearchInstruction(
            iconRes = R.drawable.search_instruction_lesson,
            textRes = R.string.course_search_screen_instructions_lesson,
        ),
    )

    fun getSearchResultsInteractor() =
        resultsInteractor

    fun onUiEvent(event: CourseSearchUIEvent) {
        when (event) {
            is CourseSearchUIEvent.BackPressed -> onStart()
            is CourseSearchUIEvent.InputFocusedByUser ->
                launchWithContext {
                    // Focus is ignored while the history interactor is still busy, so a history
                    // load never starts on top of one that is already running.
                    if (historyInteractor.isBusy()) return@launchWithContext
                    inputMutex.withLock {
                        val currentSearchState = flows.searchState.value
                        if (currentSearchState is SearchState.SearchResult
                            || currentSearchState is SearchState.EmptyResult
                        ) {
                            reloadHistoryList()
                        }
                    }
                }

            is CourseSearchUIEvent.SearchInputChangedByAction -> {
                // Clears the input and sends the empty text to the field.
                onSearchInputChanged("")
            }

            is CourseSearchUIEvent.SearchClicked -> {
                // The text is trimmed before its length is checked. For example, " ab " becomes
                // "ab", which has 2 characters, so an info error is shown and no search starts.
                val text = event.text.trim()
                if (text.length < 3) {
                    onShowError(IApiErrorCallback.ShowError.Api(
                        ApiError(
                            type = ApiErrorType.INFO,
                            message = resourceUtils.getStringById(R.string.search_query_min_text_length),
                        ),
                        false,
                    ))
                } else {
                    performNewSearch(
                        text = text,
                        searchType = SearchQueryType.MANUAL_INPUT,
                    )
                }
            }

            is CourseSearchUIEvent.SearchInputChangedByUser -> {
                // Stores the typed text only. No search starts until SearchClicked.
                flows.searchInputText = event.text
            }

            is CourseSearchUIEvent.LastVisibleScrollItem -> {
                val state = event.resultState
                val last = event.index
                launchWithContext {
                    scrollMutex.withLock {
                        // A next page is requested only when no page is loading, the server
                        // reports more pages, and the last visible index is the final item. With
                        // 20 items, index 19 qualifies and index 18 does not.
                        val canLoadMore = (!state.loadingNext &&
                                state.hasNextPage &&
                                last == state.items.size - 1)

                        if (canLoadMore) {
                            downloadOneMorePage()
                        }
                    }
                }
            }

            is CourseSearchUIEvent.SearchHistoryClicked -> {
                // A history entry is put into the input and searched again, tagged as
                // SEARCH_HISTORY for analytics.
                val announce = event.item.text
                onSearchInputChanged(announce)
                performNewSearch(
                    text = announce,
                    searchType = SearchQueryType.SEARCH_HISTORY
                )
            }

            is CourseSearchUIEvent.SearchResultClicked -> {
                val uiItem = event.item
                // Locked results open nothing and show an info message instead.
                if (uiItem.isLocked) {
                    onShowError(IApiErrorCallback.ShowError.Api(
                        ApiError(
                            type = ApiErrorType.INFO,
                            message = resourceUtils.getStringById(R.string.search_locked_course),
                        ),
                        false,
                    ))
                } else when (val link = uiItem.link) {
                    is SearchResultItem.Link.LessonLink -> {
                        launchWithContext {
                            lessonController.openMaterialWithoutCourseScreen(
                                courseId = flows.args?.courseId.orEmpty(),
                                lessonId = link.lessonId,
                                contentId = ContentId.Empty,
                                forwardToQuestions = false,
                                extraData = buildContentExtraData(uiItem),
                            )
                        }
                    }

                    is SearchResultItem.Link.ContentLink -> {
                        val contentType = link.contentId.type
                        // Offline material goes to its own navigation endpoint. Every other
                        // content type opens through the lesson controller along with search
                        // position data.
                        if (contentType == ContentQuestionContentType.DrabeRex) {
                            lazyNavigation.navigate(
                                endpoint = NavEndpoint.OFFLINE_MATERIAL,
                                args = DrabeRexArgs(
                                    lessonId = link.lessonId,
                                    contentId = link.contentId.id,
                                ),
                            )
                        } else {
                            launchWithContext {
                                lessonController.openMaterialWithoutCourseScreen(
                                    courseId = flows.args?.courseId.orEmpty(),
                                    lessonId = link.lessonId,
                                    contentId = link.contentId,
                                    forwardToQuestions = false,
                                    extraData = buildContentExtraData(uiItem),
                                )
                            }
                        }
                    }
                }
            }

            is CourseSearchUIEvent.RateSearch -> {
                val isLike = event.isLike
                val currentSearchState = flows.searchState.value
                // Only a search result can hold a rating. In any other state the state stays the
                // same, but the haptic and the analytics event still fire, with an empty course
                // name and a null query.
                val newSearchState = currentSearchState.asSearchResult()?.copy(
                    rateState = if (isLike) {
                        RateState.Positive
                    } else {
                        RateState.Negative
                    }
                ) ?: currentSearchState
                flows.searchState.value = newSearchState

                performHaptic(OneShotHaptic.Light)
                analyticsController.trackSettingChanged(
                    courseId = flows.args?.courseId,
                    courseName = newSearchState.asSearchResult()?.courseEnglishName.orEmpty(),
                    searchQuery = newSearchState.asSearchResult()?.query,
                    didUserLikeSearch = isLike
                )
            }
        }
    }

    /**
     * searchPosition is 1-based and found by matching link ids. The third item gives 3, and an
     * item missing from the list gives -1 + 1, which is 0. The result is null when the current
     * state is not a search result.
     */
    private fun buildContentExtraData(item: SearchResultItem): ContentExtraData? =
        flows.searchState.value.asSearchResult()?.let { state ->
            ContentExtraData(
                positionInSearchResults = state.items.indexOfFirst { it.link.id == item.link.id } + 1,
                searchQuery = state.query,
            )
        }

    /**
     * Sets Loading at once, before the coroutine runs, so the UI reacts right away. Then it hides
     * the keyboard and fetches the first page.
     */
    private fun performNewSearch(
        text: String,
        searchType: SearchQueryType,
    ) {
        flows.searchState.value = SearchState.Loading()
        flows.searchType = searchType

        launchWithContext {
            flows.showKeyboardFlow.emit(false)
            // When the interactor is busy with the same term, the request is dropped and the
            // running search sets the result. A different term clears the running one first.
            if (getSearchResultsInteractor().isBusy()) {
                if (text == getSearchResultsInteractor().searchTerm) return@launchWithContext
                getSearchResultsInteractor().clear()
            }

            val nextSearchState = getSearchResultsInteractor().doSearch(
                courseId = flows.args?.courseId.orEmpty(),
                term = text,
                filter = null,
            )

            // Both a null response and an empty result list lead to EmptyResult. Its queryHint
            // holds the course English name, which sendSearchAnalytics later reports as
            // courseName.
            flows.searchState.value = if (nextSearchState == null || nextSearchState.results.isEmpty()) {
                SearchState.EmptyResult(
                    query = text,
                    queryHint = nextSearchState?.courseEnglishName.orEmpty(),
                    searchQueryType = searchType,
                )
            } else {
                SearchState.SearchResult(
                    query = text,
                    queryHint = resourceUtils.getFormattedString(R.string.search_query_hint, text),
                    loadingNext = false,
                    hasNextPage = nextSearchState.pageInfo.hasNextPage,
                    nextPageCursor = nextSearchState.pageInfo.endCursor,
                    items = nextSearchState.results.mapNotNull {
                        SearchResultEntity.toSearchResultItem(it as SearchResult, resourceUtils)
                    },
                    searchQueryType = searchType,
                    courseEnglishName = nextSearchState.courseEnglishName,
                    rateState = nextSearchState.pageInfo.hasNextPage.takeIf { it == false }?.run {
                        RateState.Ask
                    },
                )
            }

            sendSearchAnalytics()
        }
    }

    /**
     * Sets the stored text, opens the keyboard and emits the text, so the input field shows it.
     */
    private fun onSearchInputChanged(text: String) {
        flows.searchInputText = text
        launchWithContext {
            showKeyboard()
            flows.updateSearchTextFlow.emit(text)
        }
    }

    /**
     * Runs only for a SearchResult, which it marks as loadingNext before the request, so a
     * matching scroll event no longer passes the canLoadMore check. Any other state is logged and
     * ignored.
     */
    private suspend fun downloadOneMorePage() {
        val currentSearchState = ((flows.searchState.value as? SearchState.SearchResult) ?: run {
            LogUtil.logErrorDetails(this@CourseSearchViewModel, "Try to load more for the state ${flows.searchState.value}")
            return
        }).let { it.copy(loadingNext = true) }
        flows.searchState.value = currentSearchState

        // A busy interactor already fetching the same query and cursor (its searchTerm and filter)
        // is left alone. Otherwise it is cleared before this page is requested.
        if (getSearchResultsInteractor().isBusy()) {
            if (currentSearchState.query == getSearchResultsInteractor().searchTerm &&
                currentSearchState.nextPageCursor == getSearchResultsInteractor().filter
            ) {
                return
            }
            getSearchResultsInteractor().clear()
        }

        val nextSearchState = getSearchResultsInteractor().doSearch(
            courseId = flows.args?.courseId.orEmpty(),
            term = currentSearchState.query,
            filter = currentSearchState.nextPageCursor,
        )

        // A null response ends paging: hasNextPage becomes false, the cursor becomes null, no
        // items are added and rateState becomes Ask. The same Ask prompt appears whenever the page
        // that arrives is the last one.
        flows.searchState.value = currentSearchState.copy(
            loadingNext = false,
            hasNextPage = nextSearchState?.pageInfo?.hasNextPage ?: false,
            nextPageCursor = nextSearchState?.pageInfo?.endCursor,
            items = currentSearchState.items + (nextSearchState?.results?.run {
                mapNotNull {
                    SearchResultEntity
                        .toSearchResultItem(it as SearchResult, resourceUtils)
                }
            } ?: emptyList()),
            rateState = if (!(nextSearchState?.pageInfo?.hasNextPage ?: false)) {
                RateState.Ask
            } else {
                null
            },
        )
    }

    /**
     * Reports the current state only. An empty result is reported as no results found with zero
     * shown, a result list reports its item count as shown results and whether any item is locked,
     * and every other state sends nothing.
     */
    private fun sendSearchAnalytics() {
        val initialSearch = flows.args?.courseId
        val state = flows.searchState.value
        val emptyResult = (state as? SearchState.EmptyResult)
        val searchResults = flows.searchState.value.asSearchResult()

        when {
            emptyResult != null -> {
                analyticsController.trackSearch(
                    courseId = initialSearch,
                    courseName = emptyResult.queryHint,
                    noResultsFound = true,
                    numberOfDisplayedResults = 0,
                    searchQueryType = emptyResult.searchQueryType,
                    showUnavailableMaterials = false,
                    searchQuery = emptyResult.query,
                )
            }
            searchResults != null -> {
                val totalClicks = searchResults.items.size
                analyticsController.trackSearch(
                    courseId = initialSearch,
                    courseName = searchResults.courseEnglishName,
                    noResultsFound = false,
                    numberOfDisplayedResults = totalClicks,
                    searchQueryType = searchResults.searchQueryType,
                    showUnavailableMaterials = searchResults.items.any { it.isLocked },
                    searchQuery = searchResults.query,
                )
            }
        }
    }
}
