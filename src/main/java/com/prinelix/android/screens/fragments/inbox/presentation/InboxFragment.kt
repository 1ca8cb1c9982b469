/*
 * Shows the user's inbox of notifications in a list, with filters, sorting, read and unread
 * toggling, and opening a notification's lesson content. The fragment reads list and filter state
 * from the InboxState of its own view model and reflects it into the views. It also reads shared
 * activity-scoped view models for course content, lesson playback, terms, the badge and the main
 * screen. Opening a notification goes through openNotification, which feeds
 * CourseContentViewState. That view model's id and lesson observers then load the content and, on
 * phones, navigate to the quiz or details screen.
 */
package com.prinelix.android.screens.fragments.inbox.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import api.Destination
import api.observeInFragment
import app.courseterm.TermState
import app.courseterm.TermViewModel
import app.graphql.InboxNotification
import app.graphql.input.InboxStatusFilter
import app.graphql.input.SortOrder
import inbox.list.InboxAdapter
import inbox.list.InboxFragmentArgs
import inbox.list.InboxScrollListener
import app.inbox.InboxState
import app.inbox.InboxViewModel
import app.inbox.ReadStateHandler
import app.lesson.LessonViewModel
import app.lesson.LessonViewState
import app.lesson.actions.LessonContentPresenter
import app.main.observers.MainViewModel
import app.main.observers.MainViewState
import app.mapping.ViewStateReducer
import app.ui.dialog.ViewBindingScreen
import app.ui.hide
import app.ui.setClickListener
import app.ui.setSavedJson
import app.ui.setTintColor
import app.ui.setVisibilityDefault
import app.ui.show
import quiz2.ContentStyle
import badge.InboxBadgeState
import badge.InboxBadgeViewModel
import com.prinelix.android.R
import com.prinelix.android.UULAApp
import com.prinelix.android.databinding.FragmentInboxBinding
import contentloading.LoadOfflineMaterialAction
import contentloading.LoadQuizAction
import contentloading.LoadVideoAction
import course.filter.CoursePickerDialog
import coursecontent.CourseContentViewModel
import coursecontent.CourseContentViewState
import coursecontent.MaterialOrQuizHandler
import coursecontent.VideoOrMaterialHandler
import coursecontent.VideoOrQuizHandler
import inboxactions.MarkAsReadAction
import inboxactions.MarkAsUnreadAction
import refresh.InboxRefreshListener
import theme.ContentMode

class InboxFragment : ViewBindingScreen<InboxViewModel, FragmentInboxBinding>() {
    override val layoutRes = R.layout.fragment_inbox

    override val bindingInflater: (View) -> FragmentInboxBinding = FragmentInboxBinding::bind

    override val isToolbarEnabled = true

    override val screenName = InboxFragment::class.java.simpleName

    /**
     * Built on every access from the current binding, so it always points at the live view rather
     * than a destroyed one.
     */
    private val scrollableViews: List<View>
        get() = listOf(binding.srlReplies)

    private val sharedViewModel: LessonContentPresenter by activityViewModels()

    private val inboxViewModel by activityViewModels<CourseContentViewModel>()
    private val playerViewModel by activityViewModels<LessonViewModel>()
    private val answerViewModel by activityViewModels<TermViewModel>()
    private val notificationViewModel by activityViewModels<InboxBadgeViewModel>()
    private val filterViewModel by activityViewModels<MainViewModel>()

    private val repliesViewModel by viewModels<InboxViewModel>()

    private var repliesAdapter: InboxAdapter? = null

    /**
     * Runs for each new view; the adapter is kept across calls, while observers, listeners and the
     * layout manager are attached again to the fresh binding.
     */
    override fun setupObservers() {
        observeBaseState(repliesViewModel)
        // The adapter is created only once, so its position fields and filter survive view
        // recreation until the list observer resets them.
        if (repliesAdapter == null) {
            repliesAdapter = InboxAdapter(viewModel.resourceUtils, object : InboxAdapter.MessageActionListener {
                override fun onMarkRead(notification: InboxNotification) {
                    val model = viewModel
                    // Toggles the notification's state: a read one is marked unread and an unread
                    // one is marked read, each with the notification id as a one-element list.
                    if (notification.isRead) {
                        val interactor = model.markAsUnreadInteractor
                        interactor.execute(
                            MarkAsUnreadAction(interactor, listOf(notification.id)),
                            ReadStateHandler(model, notification, 1),
                            null
                        )
                    } else {
                        val interactor = model.markAsReadInteractor
                        interactor.execute(
                            MarkAsReadAction(interactor, listOf(notification.id)),
                            ReadStateHandler(model, notification, 0),
                            null
                        )
                    }
                }

                override fun onOpen(notification: InboxNotification) = openNotification(notification)
            })
        }

        // All list, filter and sort state below is read from and written to this InboxState
        // instance.
        val viewState = viewModel.state as InboxState

        observeInFragment(this@InboxFragment, viewState.messagesLiveData) { messages ->
            binding.srlReplies.setVisibilityDefault(viewState.hasError)
            binding.rvReplies.setVisibilityDefault(viewState.hasError)
            binding.llNoItems.setVisibilityDefault(viewState.isEmpty)
            // The empty-list text is shown only when retryCount is positive and passes that count
            // straight to setText.
            if (viewState.retryCount > 0) {
                binding.tvEmptyListText.show()
                binding.tvEmptyListText.setText(viewState.retryCount)
            } else {
                binding.tvEmptyListText.hide()
            }
            binding.clFilters.setVisibilityDefault(viewState.isSearching)

            // With no messages, the error event is cleared and any selected notification is
            // dropped, unless a notification is still pending to be highlighted (hasComment).
            if (messages.isNullOrEmpty()) {
                inboxViewModel.clearErrorEvent(null)
                (inboxViewModel.state as CourseContentViewState).apply {
                    if (!hasComment) {
                        selectedNotification = null
                    }
                }
            }

            repliesAdapter?.apply {
                items = messages ?: emptyList()
                // The selection is cleared only for an empty list, but the swiped row is reset on
                // every emission, and the whole list is then rebound.
                if (messages.isNullOrEmpty()) selectedPosition = -1
                swipedPosition = -1
                notifyDataSetChanged()
            }

            // On tablets the pending notification is highlighted in the list or more messages are loaded to find it
            if (UULAApp.isTablet()) {
                (inboxViewModel.state as CourseContentViewState).apply {
                    if (hasComment && messages != null) {
                        // Matches by course id, not notification id, so the first message of the
                        // selected course is the one highlighted.
                        val position = messages.indexOfFirst {
                            it.course.id == selectedCourseId
                        }
                        if (position >= 0) {
                            repliesAdapter?.apply {
                                selectedPosition = position
                                notifyDataSetChanged()
                            }
                            binding.rvReplies.scrollToPosition(position)
                            // Clearing the pending flag and id ensures the highlight and scroll
                            // happen once; later emissions skip this block.
                            hasComment = false
                            selectedCourseId = null
                        } else {
                            // No match yet, so another page is requested; its arrival re-runs this
                            // observer and repeats the search until a match clears hasComment.
                            viewModel.loadMore()
                        }
                    }
                }
            }

            notificationViewModel.apply {
                (state as InboxBadgeState).hasNewMessages.value = viewState.isRetrying
            }
        }
        observeInFragment(this@InboxFragment, viewState.isLoading) {
            binding.ivUnreplyed.setVisibilityDefault(it)
        }
        observeInFragment(this@InboxFragment, viewState.unrepliedIcon) {
            binding.ivUnreplyed.setImageResource(it)
        }
        observeInFragment(this@InboxFragment, viewState.sortLiveData) {
            // OLDEST tints the sort icon and mirrors it horizontally; any other value restores the
            // plain icon.
            binding.ivSorting.setTintColor(if (it == SortOrder.OLDEST) R.color.neptune else null)
            binding.ivSorting.rotationY = if (it == SortOrder.OLDEST) 180f else 0f
        }
        observeInFragment(this@InboxFragment, viewState.messageFilterLiveData) {
            // Only the icon for the active filter is tinted; with ALL neither is, and the adapter
            // receives the same filter.
            binding.ivUnreaded.setTintColor(if (it == InboxStatusFilter.UNREAD) R.color.neptune else null)
            binding.ivUnreplyed.setTintColor(if (it == InboxStatusFilter.NOT_ANSWERED) R.color.neptune else null)
            repliesAdapter?.messageFilter = it
        }
        observeInFragment(this@InboxFragment, viewState.courseFiltersLiveData) {
            binding.tvCourseFilter.text = it?.name ?: ""
        }

        observeInFragment(this@InboxFragment, viewState.showMessageEvent) {
            // The picker is attached with this fragment as its target and request code 1009, so
            // its result is delivered back to this fragment.
            CoursePickerDialog().run {
                this@InboxFragment.parentFragmentManager?.let {
                    setTargetFragment(this@InboxFragment, 1009)
                    show(it, CoursePickerDialog::class.simpleName)
                }
            }
        }

        observeInFragment(this@InboxFragment, viewState.showErrorEvent) {
            // Closing the screen finishes the whole activity, as closeScreen below shows.
            viewModel.closeScreen()
        }

        (inboxViewModel.state as CourseContentViewState).apply {
            // Each of the three id observers starts a load only when its id is non-null, so
            // resetting an id to null never triggers a request.
            observeInFragment(this@InboxFragment, videoId) {
                inboxViewModel.apply {
                    if ((state as CourseContentViewState).videoId.value != null) {
                        val interactor = videoInteractor
                        val lessonId = (state as CourseContentViewState).lessonId
                        val id = (state as CourseContentViewState).videoId.value ?: ""
                        interactor.execute(
                            LoadVideoAction(interactor, lessonId, id),
                            VideoOrMaterialHandler(this, 1),
                            VideoOrQuizHandler(this, 1)
                        )
                    }
                }
            }
            observeInFragment(this@InboxFragment, materialId) {
                inboxViewModel.apply {
                    if ((state as CourseContentViewState).materialId.value != null) {
                        val interactor = drabeRexInteractor
                        val lessonId = (state as CourseContentViewState).lessonId
                        val id = (state as CourseContentViewState).materialId.value ?: ""
                        interactor.execute(
                            LoadOfflineMaterialAction(interactor, lessonId, id),
                            MaterialOrQuizHandler(this, 0),
                            VideoOrMaterialHandler(this, 0)
                        )
                    }
                }
            }
            observeInFragment(this@InboxFragment, questionId) {
                inboxViewModel.apply {
                    if ((state as CourseContentViewState).questionId.value != null) {
                        val interactor = quizInteractor
                        val lessonId = (state as CourseContentViewState).lessonId
                        val id = (state as CourseContentViewState).questionId.value ?: ""
                        interactor.execute(
                            LoadQuizAction(interactor, lessonId, id),
                            VideoOrQuizHandler(this, 0),
                            MaterialOrQuizHandler(this, 1)
                        )
                    }
                }
            }
            // Phones only: choosing a lesson resets the player's lesson, sets its title to the
            // lesson id and navigates away; on tablets these observers are not registered.
            if (!UULAApp.isTablet()) {
                observeInFragment(this@InboxFragment, selectedLesson) {
                    with(playerViewModel.state as LessonViewState) {
                        lessonLiveData.value = null
                        contentTitle = (inboxViewModel.state as CourseContentViewState).lessonId
                    }
                    playerViewModel.selectIndex(it)
                    if (it?.quiz != null) {
                        // For a quiz lesson, the shared presenter is rebound with all content
                        // fields null before navigating.
                        sharedViewModel.bindContent(null, null, null, null, null, null, 0, isTablet(), ContentStyle.COMMON)
                    }
                    inboxViewModel.apply {
                        if ((state as CourseContentViewState).selectedLesson.value != null) {
                            if ((state as CourseContentViewState).selectedLesson.value?.quiz != null) {
                                // Quiz lessons open the quiz destination in light content mode;
                                // any other lesson opens the inbox details screen.
                                navigationController.navigate(Destination.QUIZ.destId, Bundle().apply {
                                    putSerializable("ARG_CONTENT_MODE", ContentMode.LIGHT)
                                })
                            } else {
                                navigationController.navigate(R.id.inboxDetailsFragment)
                            }
                        }
                    }
                }
            }
            observeInFragment(this@InboxFragment, refreshEvent) {
                // Reloads with true, the same call the filter and sort buttons make after changing
                // the query.
                viewModel.loadMessages(true)
            }
            observeInFragment(this@InboxFragment, errorEvent) { notificationId ->
                viewModel.apply {
                    (state as InboxState).apply {
                        // Sets isAnswered on the matching message in place; an id not in the list
                        // changes nothing but still re-emits the list.
                        messagesLiveData.value?.firstOrNull { message ->
                            message.id == notificationId
                        }?.isAnswered = true
                        // Re-emits the list so the changed item is redrawn
                        messagesLiveData.value = messagesLiveData.value
                    }
                }
            }
            observeInFragment(this@InboxFragment, readEvent) { notificationId ->
                viewModel.apply {
                    (state as InboxState).apply {
                        messagesLiveData.value?.firstOrNull { message ->
                            message.id == notificationId
                        }?.apply {
                            // Clears every unread marker on the matching message so its row
                            // renders as read after the re-emit below.
                            newCommentsCount = 0
                            isRead = true
                            hasNewAdminComment = false
                        }
                        // Setting the same list again forces observers to run, because the item
                        // was changed in place and the list reference did not change.
                        messagesLiveData.value = messagesLiveData.value
                    }
                }
            }
        }
        observeInFragment(this@InboxFragment, (filterViewModel.state as MainViewState).readyEvents) {
            viewModel.closeScreen()
        }

        (answerViewModel.state as TermState).apply {
            observeInFragment(this@InboxFragment, resetEvent) {
                // A resetEvent from the term view model clears its selection.
                answerViewModel.clearSelection()
            }
        }

        binding.rvReplies.layoutManager = LinearLayoutManager(requireContext())
        binding.rvReplies.adapter = repliesAdapter
        // The scroll and refresh listeners receive this fragment so they can drive paging and
        // reloads.
        binding.rvReplies.addOnScrollListener(InboxScrollListener(this))

        binding.ivUnreplyed.setClickListener {
            viewModel.apply {
                (state as InboxState).apply {
                    // Pressing the not-answered icon switches between NOT_ANSWERED and ALL; from
                    // UNREAD it goes straight to NOT_ANSWERED, so only one status filter is ever
                    // active.
                    messageFilterLiveData.value = when (messageFilterLiveData.value) {
                        InboxStatusFilter.NOT_ANSWERED -> InboxStatusFilter.ALL
                        else -> InboxStatusFilter.NOT_ANSWERED
                    }
                    // The chosen filter is saved as JSON in savedState so it can be restored, and
                    // the list is then reloaded from scratch under the new filter.
                    savedState.setSavedJson("SAVED_MESSAGE_FILTER", messageFilterLiveData.value)
                }
                loadMessages(true)
            }
        }

        binding.ivUnreaded.setClickListener {
            viewModel.apply {
                (state as InboxState).apply {
                    messageFilterLiveData.value = when (messageFilterLiveData.value) {
                        InboxStatusFilter.UNREAD -> InboxStatusFilter.ALL
                        else -> InboxStatusFilter.UNREAD
                    }
                    savedState.setSavedJson("SAVED_MESSAGE_FILTER", messageFilterLiveData.value)
                }
                loadMessages(true)
            }
        }
        binding.ivSorting.setClickListener {
            viewModel.apply {
                (state as InboxState).apply {
                    // Any value other than NEWEST, including null, switches to NEWEST, so an unset
                    // sort becomes NEWEST on the first press.
                    sortLiveData.value = when (sortLiveData.value) {
                        SortOrder.NEWEST -> SortOrder.OLDEST
                        else -> SortOrder.NEWEST
                    }
                    savedState.setSavedJson("SAVED_SORT_FILTER", sortLiveData.value)
                }
                loadMessages(true)
            }
        }

        binding.tvCourseFilter.setClickListener {
            (viewModel.state as InboxState).showMessageEvent.value = null
        }

        binding.srlReplies.setOnRefreshListener(InboxRefreshListener(this))

        // Arguments are applied last, after every observer is registered, so the state changes
        // they cause reach those observers.
        handleArguments()
    }

    /**
     * Passes the navigation arguments to the course content view model once, then clears them so a
     * later setupObservers call does not apply them again.
     */
    private fun handleArguments() {
        arguments?.let {
            val args = InboxFragmentArgs.fromBundle(it)
            inboxViewModel.onCourseChanged(args.contentId, args.contentType, args.lessonId, args.parentCommentId, args.questionId)
        }
        arguments = null
    }

    override val contentView: View
        get() = binding.loaderLayout.root

    override fun closeScreen() {
        // Ends the host activity, not just this fragment.
        activity?.finish()
    }

    override fun onResume() {
        super.onResume()
        // When openOnResume is set, the selected notification is reopened from the current list by
        // matching its course id; if none matches, nothing opens.
        if ((inboxViewModel.state as CourseContentViewState).openOnResume) {
            (inboxViewModel.state as CourseContentViewState).apply {
                selectedNotification?.let { selected ->
                    (viewModel.state as InboxState).messagesLiveData.value?.firstOrNull { notification ->
                        notification.course.id == selected.course.id
                    }?.run {
                        openNotification(this)
                    }
                }
            }
            (inboxViewModel.state as CourseContentViewState).openOnResume = false
            with(playerViewModel.state as LessonViewState) {
                // Reassigning the same value re-emits the lesson id, so its observers refresh.
                lessonId.value = lessonId.value
            }
        }
    }

    override fun getScrollableViews(): List<View> = scrollableViews

    /**
     * Selecting a notification replaces whatever content was loading before.
     */
    private fun openNotification(notification: InboxNotification) {
        inboxViewModel.apply {
            // All three loaders are cancelled under a lock on the view model before the selection
            // is reduced into state, so a result from the previous notification cannot land after
            // the new selection.
            synchronized(this) {
                videoInteractor.cancel()
                drabeRexInteractor.cancel()
                quizInteractor.cancel()
                ViewStateReducer.selectNotification(state as CourseContentViewState, notification)
            }
        }
        // The term view model is narrowed to the notification's course after the selection is
        // made.
        answerViewModel.setShortCourse(notification.lesson.course.id)
    }
}
