/*
 * Drives the inbox message list. It builds three interactors from the screen component, restores
 * saved filters into InboxViewState, and loads the first page at once. loadMessages sends a
 * SearchRequestAction to the search interactor, carrying the page cursor and the current course,
 * status and sort filters, with a callback dispatcher and result handler bound to this view model.
 * loadNextPage and resetFilters both go through loadMessages. Paging state (startFrom, hasMore,
 * isLoading) lives in the view state, not in this class.
 */
package inbox.list

import androidx.lifecycle.SavedStateHandle
import app.common2.ResourceHelper
import app.course.CourseListViewModel
import app.course.DetailViewModel
import app.course.SearchRequestAction
import app.course.SearchViewModel
import app.di.AppComponentImpl2
import app.dispatch.CallbackDispatcher
import app.graphql.ShortCourse
import app.graphql.input.InboxStatusFilter
import app.graphql.input.SortOrder
import app.handler.ResultHandler
import app.ui.dialog.BaseViewModel
import app.ui.dialog.ViewModelState
import app.ui.getSavedJson

class InboxViewModel(private val savedState: SavedStateHandle) : BaseViewModel<ViewModelState>() {
    var inboxMessageInteractor: SearchViewModel
    var markAsReadInteractor: CourseListViewModel
    var markAsUnreadInteractor: DetailViewModel
    var resourceUtils: ResourceHelper

    init {
        // Construction requires screenComponent to be an AppComponentImpl2, or this cast throws.
        val component = screenComponent as AppComponentImpl2
        resourceUtils = component.parentComponent.getRemoteConfig()
        // Each interactor is wired the same way: a repository and an interceptor from the
        // component's create methods, plus the parent component's preferences.
        inboxMessageInteractor = SearchViewModel(component.createUserRepository()).also {
            it.retrofitInterceptor = component.createRetrofitInterceptor()
            it.preferences = component.parentComponent.getPreferences()
        }
        markAsReadInteractor = CourseListViewModel(component.createUserRepository()).also {
            it.retrofitInterceptor = component.createRetrofitInterceptor()
            it.preferences = component.parentComponent.getPreferences()
        }
        markAsUnreadInteractor = DetailViewModel(component.createUserRepository()).also {
            it.retrofitInterceptor = component.createRetrofitInterceptor()
            it.preferences = component.parentComponent.getPreferences()

        }

        setPrimaryCalculators(inboxMessageInteractor, markAsUnreadInteractor, markAsReadInteractor)

        // The nullable cast means saved filters are restored only when a state object already
        // exists.
        val state = state as InboxViewState?
        if (state != null) {
            // The course value is assigned as returned, so null clears it. For sort and status,
            // null keeps the current value (NEWEST and ALL by default).
            state.courseFilterLiveData.value = savedState.getSavedJson("SAVED_COURSE_FILTER", ShortCourse::class.java)
            savedState.getSavedJson("SAVED_SORT_FILTER", SortOrder::class.java)
                .let { state.sortLiveData.value = it ?: state.sortLiveData.value }

            savedState.getSavedJson("SAVED_MESSAGE_FILTER", InboxStatusFilter::class.java)
                .let { state.messageFilterLiveData.value = it ?: state.messageFilterLiveData.value }
        }
        loadMessages(true)
    }

    override fun createState(): ViewModelState {
        return InboxViewState()
    }

    fun resetFilters() {
        val state = state as InboxViewState
        // Sets the same defaults InboxViewState starts with, then reloads from the first page.
        state.messageFilterLiveData.value = InboxStatusFilter.ALL
        state.sortLiveData.value = SortOrder.NEWEST
        state.courseFilterLiveData.value = null
        loadMessages(true)
    }

    /**
     * Calls on this instance are serialised. If a load is still flagged as running, the
     * interactor's cancel is called before the new request goes out.
     */
    @Synchronized
    fun loadMessages(reset: Boolean) {
        val state = state as InboxViewState
        if (state.isLoading) {
            inboxMessageInteractor.cancel()
        }
        // A reset empties the list, sets hasMore again and rewinds startFrom to its initial value.
        if (reset) {
            state.messagesLiveData.value = arrayListOf()
            state.hasMore = true
            state.startFrom = ""
        }

        // loadNextPage starts no further page while this flag is set.
        state.isLoading = true

        // Get current filter state
        val currentCourseId = state.courseFilterLiveData.value?.id.takeIf { it?.isNotEmpty() ?: false }
        // startFrom is the paging cursor passed in the request.
        val nextPageNumber = state.startFrom
        val messageFilter = state.messageFilterLiveData.value
        val sortOrder = state.sortLiveData.value

        inboxMessageInteractor.execute(
            SearchRequestAction(
                inboxMessageInteractor,
                nextPageNumber,
                currentCourseId,
                messageFilter,
                sortOrder
            ),
            CallbackDispatcher(this),
            ResultHandler(this)
        )
    }

    /**
     * Calls made while a load is flagged, or after hasMore becomes false, do nothing.
     */
    fun loadNextPage() {
        val state = state as InboxViewState
        if (state.hasMore && !state.isLoading) {
            loadMessages(false)
        }
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
