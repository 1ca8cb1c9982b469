/*
 * Shows a list of question comments in a RecyclerView and lets the user edit, delete, report, like
 * and ask questions. A fragment-scoped CommentViewModel holds the list and input state, and it is
 * linked in setupView to the activity-scoped CommentsViewModel, whose state it takes as its
 * viewState. setupView must run first: it binds that view model, builds the adapter with its
 * action listener, and registers observers on both states before wiring the RecyclerView.
 * Scrolling calls loadMoreIfAtEnd, which asks for the next page and toggles canLoadMore. The popup
 * menu and comment dialog references are kept so configuration and visibility changes can reach
 * them.
 */
package app.comment.question

import android.content.res.Configuration
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.comment.CommentDialogFragment
import app.comments2.CommentsScreenState
import app.comments2.CommentsViewModel
import app.comments3.LayoutChangeListener
import app.content2.ContentViewModel
import app.error.ObserverAdapter
import app.graphql.Comment
import app.graphql.CommentQuestion
import app.lesson.LessonViewModel
import app.lesson.actions.LessonContentPresenter
import app.ui.debounce
import app.ui.hide
import app.ui.onClick
import app.ui.setSize
import app.ui.show
import app.ui.dialog.AccountVerificationHost
import app.ui2.UiUtils
import api.observeEvents
import menu.PopupMenuItem
import popupmenu.PopupMenu
import util.DimensionUtils
import com.prinelix.android.R
import com.prinelix.android.UULAApp
import com.prinelix.android.screens.common.widjets.UULACollapsedButton

class QuestionsFragment : AccountVerificationHost<CommentViewModel>() {

    /**
     * Computed lazily because converting 200dp to pixels needs a context, which is only available
     * once the fragment is attached.
     */
    private val emptyListThreshold by lazy { DimensionUtils.dpToPx(200, context) }

    override var screenName: String = "QuestionsDialog"

    /**
     * Activity-scoped view models are shared with other screens of the same activity, unlike the
     * fragment-scoped viewModel below.
     */
    private val commentsViewModel: CommentsViewModel by activityViewModels()

    private val questionsViewModel: ContentViewModel by activityViewModels()

    private val relatedViewModel: LessonViewModel by activityViewModels()

    private val userViewModel: LessonContentPresenter by activityViewModels()

    private val viewModel: CommentViewModel by viewModels()

    override val loadingView: View?
        get() = view?.findViewById(R.id.loader)

    override val layoutRes = R.layout.fragment_comments_questions

    lateinit var commentsAdapter: QuestionCommentAdapter

    private var commentDialog: CommentDialogFragment? = null

    private var popupMenu: PopupMenu? = null

    companion object {
        private const val DEFAULT_POSITION = 0
    }

    override fun setupView() {
        bindViewModel(viewModel)
        // bindViewModel must come before requireViewModel, and this makes both view models read
        // the same screen state.
        requireViewModel().state.viewState = commentsViewModel.state

        commentsAdapter =
            QuestionCommentAdapter(true, true,
                commentsViewModel.resourceUtils,
                object : QuestionCommentAdapter.OnCommentActionListener {
                    override fun onMenuClick(
                        comment: Comment,
                        view: View,
                        position: Int,
                    ) {
                        // Dismisses any popup already open so at most one menu is shown, and keeps
                        // the new one so onConfigurationChanged can close it.
                        popupMenu?.dismiss()
                        popupMenu = null
                        val menu = PopupMenu(
                            commentsViewModel.resourceUtils,
                            requireView(), view,
                            R.dimen.comments_minimum_popup_width
                        )
                        val menuItems = arrayListOf<PopupMenuItem>()
                        // Each menu item is added only when the comment's matching permission flag
                        // is set, so the menu can end up empty.
                        if (comment.canUpdate.value) {
                            menu.createEditItem {
                                // Opens the input prefilled with the comment being edited
                                val state = requireViewModel().state
                                state.editedComment = comment
                                state.editedPosition = position
                                // Falls back to the saved draft when the comment has no text.
                                state.setInputText(comment.text ?: state.draftText)
                                state.errorEvents.value = true
                                val showHeader = state.headerEnabled && state.errorEvents.value == false
                                if (showHeader != state.isShowingHeader.value)
                                    state.isShowingHeader.value = showHeader
                            }.let(menuItems::add)
                        }
                        if (comment.canDestroy.value) {
                            menu.createDeleteItem {
                                commentsViewModel.deleteComment(
                                    comment.id,
                                    userViewModel.state,
                                    RemoveCommentAction(this@QuestionsFragment, position)
                                )
                            }.let(menuItems::add)
                        }
                        if (comment.canReport.value) {
                            // An already reported comment gets the marked item with an empty
                            // action instead of a second report option.
                            if (comment.reported == true) {
                                menu.createMarkedItem {}.let(menuItems::add)
                            } else {
                                menu.createMarkItem {
                                    commentsViewModel.reportComment(
                                        comment,
                                        ReportCommentAction(this@QuestionsFragment, position)
                                    )
                                }.let(menuItems::add)
                            }
                        }
                        menu.setItems(menuItems)
                        menu.show()
                        popupMenu = menu
                    }

                    override fun onItemClick(comment: Comment, position: Int) {
                        val cState: CommentsScreenState = requireViewModel().state
                        // Finds the clicked comment in the loaded list by id; if none matches or
                        // the match is not a CommentQuestion, the title receives null.
                        val comNoteQuery =
                            cState.commentsList.value?.find {
                                it.fragments.comment.id == comment.id
                            } as? CommentQuestion
                        cState.viewState?.titleLiveData?.value = comNoteQuery?.fragments?.comment?.id
                        requireViewModel().resetCommentState()
                    }

                    override fun onLikeClick(comment: Comment, position: Int) {
                        if (comment.canLike.value) {
                            // Toggles the like: a liked comment is unliked, otherwise liked, and
                            // the row is refreshed only when the callback returns a non-null
                            // comment.
                            if (comment.liked == true) {
                                commentsViewModel.unLikeComment(comment) { updated ->
                                    if (updated != null)
                                        requireViewModel().refreshItem(updated, position)
                                }
                            } else {
                                commentsViewModel.likeComment(comment) { updated ->
                                    if (updated != null)
                                        requireViewModel().refreshItem(updated, position)
                                }
                            }
                        }
                    }
                })

        val state = commentsViewModel.state

        state.screenMode.observe(viewLifecycleOwner, ScreenObserver(this, 0))
        state.messageEvents.observe(viewLifecycleOwner, ListScrollObserver(this, 0))

        state.popupEvents.observe(viewLifecycleOwner, ScreenObserver(this, 1))

        // After a submit, the input is cleared and re-enabled and the paging start point is reset;
        // a reload runs only when a search query is set.
        observeEvents(this, state.submitEvents) {
            dismissLoadingDialog()
            val viewModel = requireViewModel()
            viewModel.state.setInputText("")
            viewModel.state.isEnabled = true
            viewModel.state.setStartFrom("")
            if (!viewModel.state.viewState?.searchQuery.isNullOrEmpty())
                viewModel.refresh(true)
        }

        // Shows the empty-list icon only when the space left above the keyboard is large enough
        observeEvents(this, state.keyboardHeight) {
            // A missing activity counts as screen height 0 and a null keyboard height as 0. For
            // example, with a 2000px screen, an 800px keyboard and 200dp = 500px, the result is
            // 700px, which exceeds the 500px threshold, so the icon is shown 700px tall. A 1400px
            // keyboard gives 100px and hides it.
            val availableHeight =
                (activity?.let(UiUtils::getScreenHeight) ?: 0) - (it ?: 0) - DimensionUtils.dpToPx(
                    200,
                    context
                )
            if (availableHeight > emptyListThreshold) {
                view!!.findViewById<View>(R.id.icEmptyList).show()
                view!!.findViewById<View>(R.id.icEmptyList).setSize(availableHeight, null)
            } else {
                view!!.findViewById<View>(R.id.icEmptyList).hide()
            }
        }

        val viewState = requireViewModel().state

        viewState.commentsList.observe(viewLifecycleOwner, QuestionsObserver(this, 0))
        viewState.isEmpty.observe(viewLifecycleOwner, ListScrollObserver(this, 1))
        viewState.errorEvents.observe(viewLifecycleOwner, ObserverAdapter(this, viewState))

        viewState.isShowingHeader.observe(viewLifecycleOwner, ScreenObserver(this, 2))
        // loadMoreIfAtEnd writes canLoadMore on every scroll event, so repeated equal values are
        // dropped before the debounce step.
        viewState.canLoadMore.distinctUntilChanged()
            .debounce(300L)
            .observe(viewLifecycleOwner, QuestionsObserver(this, 1))

        val navObs = viewState.navigationEvents
        navObs.observe(viewLifecycleOwner, ListScrollObserver(this, 2))
        val dialogEvents = viewState.dialogEvents
        dialogEvents.observe(viewLifecycleOwner, ScreenObserver(this, 3))
        observeEvents(this, viewState.exitEvents) {
            val scr = commentsViewModel
            val screenState = scr.state
            val navigator = scr.navigator
            // Leaves the screen only while nothing is listed and loading is still set, and not
            // while navigation is locked. The error event is cleared in every case.
            if ((screenState.listLiveData.value?.size ?: 0) == 0 && screenState.loading) {
                if (!UULAApp.isNavigationLocked())
                    navigator.goBack()
            }
            questionsViewModel.clearErrorEvent()
        }

        view!!.findViewById<View>(R.id.btnAskQuestion).onClick {
            (this.requireViewModel().state as CommentViewState).run {
                if (canAskQuestion) {
                    editedComment = null
                    editedPosition = 0
                    setInputText(draftText)
                    errorEvents.value = true
                    val nextValue = headerEnabled && errorEvents.value == false
                    if (nextValue != isShowingHeader.value)
                        isShowingHeader.value = nextValue
                } else
                    dialogEvents.value = null
            }
        }
        // The same button view also gets a layout change listener bound to this fragment.
        view!!.findViewById<UULACollapsedButton>(R.id.btnAskQuestion)
            .addOnLayoutChangeListener(LayoutChangeListener(this))
        // Every scroll callback re-checks whether the end of the list is reached, so loading more
        // follows the user's scrolling.
        view!!.findViewById<RecyclerView>(R.id.rvQuestions).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                loadMoreIfAtEnd()
            }
        })
        // loadMoreIfAtEnd casts the layout manager to LinearLayoutManager, so it relies on this
        // assignment.
        view!!.findViewById<RecyclerView>(R.id.rvQuestions).layoutManager =
            LinearLayoutManager(context)
        view!!.findViewById<RecyclerView>(R.id.rvQuestions).adapter = commentsAdapter
    }

    fun loadMoreIfAtEnd() {
        val layoutManager =
            view?.findViewById<RecyclerView>(R.id.rvQuestions)?.layoutManager as LinearLayoutManager
        // The next page is requested only when k1() plus one equals the adapter's item count. With
        // an empty adapter, the refresh is skipped but canLoadMore is still cleared.
        if (layoutManager.k1() + 1 == commentsAdapter.itemCount) {
            if (commentsAdapter.itemCount > 0)
                requireViewModel().refresh(false)
            (requireViewModel().state as CommentViewState).canLoadMore.value = false
        } else {
            (requireViewModel().state as CommentViewState).canLoadMore.value = true
        }
    }

    fun dismissLoadingDialog() {
        // Clearing the reference after calling i() makes later visibility calls do nothing until a
        // new dialog is assigned.
        commentDialog?.i()
        commentDialog = null
    }

    override fun onScreenHidden() {
        super.onScreenHidden()
        // Forwards screen visibility to the open comment dialog, if there is one.
        commentDialog?.setScreenVisible(false)
    }

    override fun onScreenShown() {
        super.onScreenShown()
        commentDialog?.setScreenVisible(true)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The popup is tied to the old layout, so it is closed and dropped on configuration
        // change.
        popupMenu?.dismiss()
        popupMenu = null
    }
}
