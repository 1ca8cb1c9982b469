/*
 * Shows the replies to a comment in a RecyclerView and offers a popup menu for each row to like,
 * edit, delete or report it. observeViewModels does all the wiring in one pass: it links the
 * answers state to the activity-wide comments state, builds the adapter, registers the LiveData
 * observers and attaches the view listeners. Comment actions go through the activity-scoped
 * comments view model, whose callbacks write the returned comment back into the answers state at
 * the row's index. Scrolling drives isExpanded, which sets the reply button's expanded flag after
 * a 300 ms debounce; on tablets, layout changes of that button decide whether the collapsed button
 * shows.
 */
package app.comments3

import android.content.res.Configuration
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.observeInFragment
import app.content2.ContentViewModel
import app.error.ApiException
import app.error.ErrorType
import app.error.ObserverAdapter
import app.graphql.Comment
import app.graphql.CommentThread
import app.likes.LikesViewModel
import app.tracking.PageTracker
import app.ui.debounce
import app.ui.isFullyVisible
import app.ui.setClickListener
import app.ui.dialog.AccountVerificationHost
import app.user.UserViewModel
import com.prinelix.android.R
import com.prinelix.android.UULAApp
import com.prinelix.android.screens.common.widjets.UULACollapsedButton
import menuitems.SpeedMenuItem
import popupmenu.PopupMenu

class CommentsAnswersFragment : AccountVerificationHost<CommentsViewModel>() {

    /**
     * Scoped to the activity, so likes, deletes and reports run on the instance that other screens
     * use. Its state also holds the parent comment list that the refresh handler checks.
     */
    val commentsViewModel: app.comments2.CommentsViewModel by activityViewModels()

    val contentViewModel: ContentViewModel by activityViewModels()

    private val userViewModel: UserViewModel by activityViewModels()

    private val likesViewModel: LikesViewModel by activityViewModels()

    private var screenName = "AnswersDialog"
    override fun getScreenName() = screenName

    /**
     * Scoped to this fragment; in this code it is only handed to bindLoader.
     */
    private val answersViewModel: CommentsViewModel by viewModels()

    /**
     * Assigned inside observeViewModels; checkLoadMore and every observer read it, so none of them
     * may run before observeViewModels.
     */
    lateinit var commentsAdapter: CommentAdapter

    /**
     * May be null, in which case navigation and dialog requests, the overlay and input toggling
     * are silently dropped.
     */
    var pageTracker: PageTracker? = null

    /**
     * Held so that at most one popup is open: it is dismissed before a new one is built and
     * whenever the configuration changes.
     */
    private var activePopup: PopupMenu? = null

    override val layoutRes: Int
        get() = R.layout.fragment_comments_answers

    override fun observeViewModels() {
        bindLoader(answersViewModel)

        // Must come before the observers below, because the errorEvent handler reads
        // commentsState?.loaded.
        viewModel.state.commentsState = commentsViewModel.state

        // Replies hide the header, and canDeleteNested is false.
        commentsAdapter = CommentAdapter(showHeader = false, canDeleteNested = false, resourceUtils = commentsViewModel.resourceUtils, commentListener = object : CommentAdapter.CommentListener {
            override fun onItemClick(comment: Comment, index: Int) {
            }

            override fun onContextMenuClick(comment: Comment, index: Int) {
                // Toggles the like only when canLike allows it. A null result from the callback
                // leaves the row as it was; otherwise the updated comment replaces the one at the
                // same index.
                if (comment.canLike.value) {
                    if (comment.liked) {
                        commentsViewModel.unLikeComment(comment) {
                            it?.let { viewModel.updateComment(it, index, false) }
                        }
                    } else {
                        commentsViewModel.likeComment(comment) {
                            it?.let { viewModel.updateComment(it, index, false) }
                        }
                    }
                }
            }

            override fun onCommentClick(comment: Comment, clickedView: View, index: Int) {
                // Closes any popup that is already open, so tapping a second comment replaces the
                // first menu instead of stacking on it.
                activePopup?.dismiss()
                activePopup = null
                activePopup = PopupMenu(commentsViewModel.resourceUtils, requireView(), clickedView, R.dimen.comments_minimum_popup_width).apply {
                    setItems(ArrayList<SpeedMenuItem>().apply {
                        // Loads the comment into edit mode and falls back to draftText when its
                        // text is null. Because inputOpened has just been set to true, showButton
                        // always works out to false here, so this only ever hides the collapsed
                        // button.
                        if (comment.canUpdate.value) add(createEditItem {
                            val answersState = viewModel.state
                            answersState.editedComment = comment
                            answersState.editedIndex = index
                            answersState.setReplyText(comment.text ?: answersState.draftText)
                            answersState.inputOpened.value = true
                            val showButton = answersState.replyFullyVisible && answersState.inputOpened.value == false
                            if (showButton != answersState.showCollapsedButton.value) {
                                answersState.showCollapsedButton.value = showButton
                            }
                        })
                        if (comment.canDestroy.value) add(createDeleteItem {
                            // After the server delete succeeds, the list is trimmed and the last
                            // CommentThread gets position size - 1. For example, removing one of
                            // four items leaves three, so the last thread gets position 2.
                            commentsViewModel.deleteComment(comment.id, likesViewModel.state) {
                                val answersState = viewModel.state
                                // Index 0 drops the whole list, any other index only that item
                                if (index == 0) {
                                    answersState.commentsList.value?.clear()
                                } else {
                                    answersState.commentsList.value?.removeAt(index)
                                }
                                answersState.commentsList.value?.let { list ->
                                    (list.lastOrNull() as? CommentThread)?.node?.comment?.position = list.size - 1
                                }
                                // Posted rather than set, so the selectedComment2 observer, which
                                // shows the overlay, runs on a later main-thread pass.
                                val lastThread = answersState.commentsList.value?.lastOrNull() as? CommentThread
                                if (lastThread != null) {
                                    answersState.selectedComment2.postValue(lastThread.node.comment)
                                }
                                // Re-emit the same list so observers refresh
                                answersState.commentsList.value = answersState.commentsList.value
                                // An emptied list emits a null refreshEvent, which lets the
                                // refresh handler below pop the screen or reset the parent page.
                                if (answersState.commentsList.value.isNullOrEmpty()) {
                                    answersState.refreshEvent.value = null
                                }
                            }
                        })
                        if (comment.canReport.value) {
                            // An already reported comment gets a marked item whose action does
                            // nothing.
                            if (comment.reported) {
                                add(createMarkedItem { })
                            } else {
                                add(createMarkItem {
                                    commentsViewModel.reportComment(comment) {
                                        it?.let { viewModel.updateComment(it, index, false) }
                                    }
                                })
                            }
                        }
                    }
                    )
                    show()
                }
            }
        })

        // A new user value swaps the adapter's commentViewModel and rebinds every row.
        observeInFragment(commentsViewModel.state.userLiveData) { comment ->
            commentsAdapter.commentViewModel = comment
            commentsAdapter.notifyDataSetChanged()
        }

        // On tablets the content can change while this screen stays open, so the replies are
        // reloaded for the new content.
        if (UULAApp.isTablet()) {
            observeInFragment(userViewModel.state.currentContent) {
                viewModel.reload()
            }
        }

        viewModel.state.apply {

            commentsList.observe(viewLifecycleOwner, Observer {
                // A null list is shown as empty.
                commentsAdapter.commentList = it.orEmpty()
                commentsAdapter.notifyDataSetChanged()
            })

            inputOpened.observe(viewLifecycleOwner, ObserverAdapter(this@CommentsAnswersFragment, this))

            // Only real changes pass, debounced by 300 ms so fast scrolling does not toggle the
            // button back and forth; null counts as collapsed.
            isExpanded.distinctUntilChanged().debounce(300L).observe(viewLifecycleOwner, Observer {
                requireView().findViewById<UULACollapsedButton>(R.id.eflBtnAddReply).isExpanded = it == true
            })

            // Rows are rebound whenever the collapsed button's visibility flips.
            showCollapsedButton.observe(viewLifecycleOwner, Observer {
                commentsAdapter.notifyDataSetChanged()
            })

            navigationEvents.observe(viewLifecycleOwner, Observer {
                it?.let { pageTracker?.handleRequests(it) }
            })

            selectedComment2.observe(viewLifecycleOwner, Observer {
                pageTracker?.showOverlay()
            })

            dialogEvents.observe(viewLifecycleOwner, Observer {
                it?.let { pageTracker?.handleRequests(it) }
            })

            // When the parent list is null or empty: if it has loaded and this is a phone, the
            // screen is popped; otherwise the title is cleared and pageState re-emits its own
            // value. In every case the comment state on the content view model is then cleared,
            // along with its error.
            observeInFragment(refreshEvent) {
                val commentsScreenState = commentsViewModel.state
                val navigator = commentsViewModel.navigator
                if ((commentsScreenState.commentList.value?.size ?: 0) == 0) {
                    if (commentsScreenState.loaded) {
                        if (!UULAApp.isTablet()) {
                            navigator.popBackStack()
                        } else {
                            commentsScreenState.titleLiveData.value = null
                            commentsScreenState.pageState.value = commentsScreenState.pageState.value
                        }
                    } else {
                        commentsScreenState.titleLiveData.value = null
                        commentsScreenState.pageState.value = commentsScreenState.pageState.value
                    }
                }
                contentViewModel.applyCommentState(null)
                contentViewModel.clearErrorEvent()
            }

            // Once the parent comments have loaded, the error goes to the content view model.
            // Before that, the comment is dismissed and a generic error with an empty description
            // is shown.
            observeInFragment(errorEvent) {
                if (commentsState?.loaded == true) {
                    contentViewModel.clearErrorEvent()
                    contentViewModel.handleError(it)
                } else {
                    commentsViewModel.dismissComment()
                    showError(ApiException(type = ErrorType.ERROR, description = ""))
                }
            }
        }

        commentsViewModel.state.titleLiveData.observe(viewLifecycleOwner, Observer {
            commentsAdapter.notifyDataSetChanged()
        })

        // With the overlay visible, this opens a fresh reply: no edited comment, index 0 and the
        // saved draft text. Otherwise it only emits a null dialog event.
        requireView().findViewById<View>(R.id.eflBtnAddReply).setClickListener {
            val answersState = viewModel.state
            if (answersState.overlayVisible) {
                answersState.editedComment = null
                answersState.editedIndex = 0
                answersState.setReplyText(answersState.draftText)
                answersState.inputOpened.value = true
                val showButton = answersState.replyFullyVisible && answersState.inputOpened.value == false
                if (showButton != answersState.showCollapsedButton.value) {
                    answersState.showCollapsedButton.value = showButton
                }
            } else {
                answersState.dialogEvents.value = null
            }
        }

        // Any layout pass of the button rechecks whether it is fully visible.
        requireView().findViewById<UULACollapsedButton>(R.id.eflBtnAddReply).addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            updateReplyEnabled()
        }

        // Each scroll step rechecks whether the list bottom has been reached.
        requireView().findViewById<RecyclerView>(R.id.rvComments).addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        checkLoadMore()
                    }
                }
        )

        // checkLoadMore casts to LinearLayoutManager, so this manager type must stay.
        requireView().findViewById<RecyclerView>(R.id.rvComments).layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.rvComments).adapter = commentsAdapter
    }

    fun checkLoadMore() {
        val layoutManager = requireView().findViewById<RecyclerView>(R.id.rvComments).layoutManager as LinearLayoutManager
        // With 10 items and a last visible position of 9, 9 + 1 equals 10, so the button
        // collapses; with a last visible position of 7, it expands. An empty list reports position
        // -1, and -1 + 1 equals 0, so it stays collapsed.
        if (layoutManager.findLastVisibleItemPosition() + 1 == commentsAdapter.itemCount) {
            viewModel.state.isExpanded.value = false
        } else {
            viewModel.state.isExpanded.value = true
        }
    }

    /**
     * Input stays disabled while the fragment is paused and is turned back on in onResume.
     */
    override fun onPause() {
        super.onPause()
        pageTracker?.setInputEnabled(false)
    }

    override fun onResume() {
        super.onResume()
        pageTracker?.setInputEnabled(true)
    }

    /**
     * Returns null when there is no view, such as before it is created.
     */
    override fun getLoaderView(): View? {
        return view?.findViewById<View>(R.id.loader)
    }

    override fun onRetry() {
        viewModel.reload()
    }

    /**
     * Closes the popup so that no menu carries over into the new configuration.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        activePopup?.dismiss()
        activePopup = null
    }

    /**
     * Runs only on tablets and touches state only when the visibility actually changed.
     * showCollapsedButton is true only when the button is fully visible and the input is closed.
     */
    fun updateReplyEnabled() {
        if (UULAApp.isTablet()) {
            val isVisible = isFullyVisible(requireView().findViewById<View>(R.id.eflBtnAddReply))
            val answersState = viewModel.state
            if (answersState.replyFullyVisible != isVisible) {
                answersState.replyFullyVisible = isVisible
                val showButton = answersState.replyFullyVisible && answersState.inputOpened.value == false
                if (showButton != answersState.showCollapsedButton.value) {
                    answersState.showCollapsedButton.value = showButton
                }
            }
        }
    }

    companion object {
        private const val INITIAL_SCROLL_POSITION = 0
    }
}
