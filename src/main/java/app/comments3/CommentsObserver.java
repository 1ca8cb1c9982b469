/*
 * Handles three LiveData streams of CommentsAnswersFragment, chosen by kind. Kind 0 takes the
 * reply list, pushes it into the comments adapter, sets the list background's opacity, may scroll
 * toward a page boundary, and then refreshes the reply button. Kind 1 scrolls to the adapter's
 * item count and posts the sheet's notification message to the sheet's error stream. Any other
 * kind takes a String and clears the comment id. A non-null string then empties the list, cancels
 * all three loaders and starts the one that matches the parent's item type. A null string empties
 * the list and resets the sending state.
 */
package app.comments3;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.prinelix.android.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.comments.FetchRepliesCall;
import app.comments.FetchRepliesRequest;
import app.comments.ReplyCommentsLoader;
import app.comments.ReplyCommentsTask;
import app.comments.ReplyListCall;
import app.comments.ReplyListResponseMapper;
import app.comments2.CommentsScreenState;
import app.comments2.StateViewModel;
import app.content2.ContentViewState;
import app.error.EventLiveData;
import app.graphql.InboxNotification;
import app.graphql.input.ItemType;
import app.ui.dialog.AccountVerificationHost;

import kotlin.jvm.internal.Intrinsics;

public final class CommentsObserver implements Observer {
    /**
     * Kind 0 is the list handler and 1 is the scroll-and-message handler. Any other value reaches
     * the reload handler after the switch.
     */
    public final int kind;
    public final CommentsAnswersFragment owner;

    public CommentsObserver(CommentsAnswersFragment commentsAnswersFragment, int i) {
        this.kind = i;
        this.owner = commentsAnswersFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // message stays null unless the sheet holds a notification.
        Object message = null;
        Drawable background = null;
        switch (this.kind) {
            case 0:
                CommentsAnswersFragment fragment = this.owner;
                List list = (List) obj;
                int i = CommentsAnswersFragment.INITIAL_SCROLL_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                CommentAdapter commentsAdapter = fragment.getCommentsAdapter();
                List items;
                // A null list is replaced by pn.s_2.p for the adapter only. The list variable
                // itself stays null for the background and scroll checks below.
                if (list == null) {
                    items = pn.s_2.p;
                } else {
                    items = list;
                }
                commentsAdapter.items = pn.q_2.n0(items);
                // Item states are reset only when the incoming items are empty, so per-item state
                // survives updates that still carry items.
                if (items.isEmpty()) {
                    commentsAdapter.itemStates = new HashMap<>();
                    new HashMap<>();
                }
                commentsAdapter.notifyDataSetChanged();
                if (list != null) {
                    View view = fragment.getView();
                    RecyclerView recyclerView = (RecyclerView) (view == null ? null : view.findViewById(R.id.rvComments));
                    if (recyclerView != null) {
                        background = recyclerView.getBackground();
                    }
                    // The background is opaque (255) with two or more comments and transparent (0)
                    // with one or none. For example, 3 items give 255 and 1 item gives 0. A null
                    // list leaves the alpha as it was.
                    if (background != null) {
                        background.setAlpha(list.size() > 1 ? 255 : 0);
                    }
                }
                // While hasTitle is set, the target passed to m0 is the list size minus pageIndex.
                // With 25 items and pageIndex 20 the target is 5. With 5 items and pageIndex 20
                // nothing is subtracted, so the target stays 5.
                if (((StateViewModel) fragment.getCommentsViewModel().state).hasTitle) {
                    // size stays 0 for a null list, so no scroll happens and pageIndex is kept.
                    int size = 0;
                    if (list != null) {
                        size = list.size();
                        if (size >= ((StateViewModel) fragment.getCommentsViewModel().state).pageIndex) {
                            size -= ((StateViewModel) fragment.getCommentsViewModel().state).pageIndex;
                        }
                    }
                    // pageIndex is reset to 0 whenever the target is positive, even when the
                    // RecyclerView cannot be found.
                    if (size > 0) {
                        View view2 = fragment.getView();
                        RecyclerView recyclerView2 = (RecyclerView) (view2 == null ? null : view2.findViewById(R.id.rvComments));
                        if (recyclerView2 != null) {
                            recyclerView2.m0(size);
                        }
                        ((StateViewModel) fragment.getCommentsViewModel().state).pageIndex = 0;
                    }
                }
                // The reply button's enabled state is refreshed on every list update, including a
                // null one.
                fragment.updateReplyEnabled();
                return;
            case 1:
                CommentsAnswersFragment fragment2 = this.owner;
                int i2 = CommentsAnswersFragment.INITIAL_SCROLL_POSITION;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // The value passed to m0 is the adapter's item count. For example, 12 items give
                // 12, one past the last index 11.
                View view3 = fragment2.getView();
                ((RecyclerView) (view3 == null ? null : view3.findViewById(R.id.rvComments))).m0(fragment2.getCommentsAdapter().getItemCount());
                ContentViewState contentViewState = (ContentViewState) fragment2.getSheetViewModel().state;
                EventLiveData eventLiveData = contentViewState.errorMessage;
                InboxNotification inboxNotification = contentViewState.comment;
                if (inboxNotification != null) {
                    message = inboxNotification.message;
                }
                // When the sheet has no comment notification, message is still null and null is
                // posted.
                eventLiveData.j(message);
                return;
            default:
                break;
        }
        // Reload handler: obj is a String, and the fragment reaches its view model through
        // AccountVerificationHost.getViewModel.
        AccountVerificationHost host = this.owner;
        String str2 = (String) obj;
        int i3 = CommentsAnswersFragment.INITIAL_SCROLL_POSITION;
        Intrinsics.checkNotNullParameter(host, "this$0");
        CommentAnswersViewModel commentsViewModel = (CommentAnswersViewModel) host.getViewModel();
        CommentsScreenState viewState = (CommentsScreenState) commentsViewModel.state;
        Intrinsics.checkNotNullParameter(viewState, "viewState");
        String cursor = "";
        // The comment id is cleared on every call, before the null check, so both branches leave
        // it empty.
        viewState.setCommentId("");
        // A non-null string starts a reload. A null string only empties the list and resets
        // sending, and leaves the loaders untouched.
        if (str2 != null) {
            // All three loaders are cancelled before one is started, so a load begun earlier by
            // another branch does not keep running alongside the new one.
            commentsViewModel.getQuizInteractor().cancel();
            commentsViewModel.getDrabeRexInteractor().cancel();
            commentsViewModel.getVideoInteractor().cancel();
            CommentsScreenState commentsScreenState = (CommentsScreenState) commentsViewModel.state;
            ArrayList<Object> emptyList = new ArrayList<>();
            Intrinsics.checkNotNullParameter(commentsScreenState, "viewState");
            // The list is set to a fresh empty list before the new load starts.
            commentsScreenState.commentsList.j(emptyList);
            ItemType itemType = null;
            StateViewModel parentState = ((CommentsViewState) commentsViewModel.state).parentState;
            if (parentState != null) {
                itemType = parentState.itemType;
            }
            int typeCase;
            // A missing parent state or item type maps to -1, which matches no branch, so nothing
            // is loaded after the cancels.
            if (itemType == null) {
                typeCase = -1;
            } else {
                typeCase = CommentAnswersViewModel.WhenMappings.$EnumSwitchMapping$0[itemType.ordinal()];
            }
            // The mapped value 1 uses getDrabeRexInteractor, 2 uses getVideoInteractor and 3 uses
            // getQuizInteractor. Any other mapped value loads nothing.
            if (typeCase != 1) {
                if (typeCase != 2) {
                    if (typeCase == 3) {
                        ReplyCommentsLoader commentsLoader = commentsViewModel.getQuizInteractor();
                        StateViewModel currentState = ((CommentsViewState) commentsViewModel.state).parentState;
                        String itemId;
                        // itemId and parentId fall back to an empty string when the parent state,
                        // the field or the LiveData value is null.
                        if (currentState == null || (itemId = currentState.itemId) == null) {
                            itemId = "";
                        }
                        String parentId;
                        LiveData parentIdData;
                        if (currentState == null || (parentIdData = currentState.parentId) == null || (parentId = (String) parentIdData.d()) == null) {
                            parentId = "";
                        }
                        // The parent state is read again here. extraId and the quiz cursor default
                        // to an empty string in the same way.
                        StateViewModel latestState = ((CommentsViewState) commentsViewModel.state).parentState;
                        String extraId;
                        if (latestState == null || (extraId = latestState.extraId) == null) {
                            extraId = "";
                        }
                        String quizCursor;
                        LiveData cursorData;
                        if (latestState == null || (cursorData = latestState.cursor) == null || (quizCursor = (String) cursorData.d()) == null) {
                            quizCursor = "";
                        }
                        ContentListHandler listCallback = new ContentListHandler(commentsViewModel, 0);
                        FeedListHandler feedCallback = new FeedListHandler(commentsViewModel, 1);
                        // The quiz task takes four strings in this order: item id, parent id,
                        // extra id and cursor, followed by a ContentListHandler of kind 0 and a
                        // FeedListHandler of kind 1.
                        commentsLoader.execute(new ReplyCommentsTask(commentsLoader, itemId, parentId, extraId, quizCursor), listCallback, feedCallback);
                    }
                } else {
                    FetchRepliesRequest videoRepliesLoader = commentsViewModel.getVideoInteractor();
                    StateViewModel currentState = ((CommentsViewState) commentsViewModel.state).parentState;
                    String itemId;
                    if (currentState == null || (itemId = currentState.itemId) == null) {
                        itemId = "";
                    }
                    String parentId;
                    LiveData parentIdData;
                    if (currentState == null || (parentIdData = currentState.parentId) == null || (parentId = (String) parentIdData.d()) == null) {
                        parentId = "";
                    }
                    StateViewModel latestState = ((CommentsViewState) commentsViewModel.state).parentState;
                    // cursor keeps its initial empty string unless the parent state, its cursor
                    // LiveData and that LiveData's value are all non-null.
                    if (latestState != null) {
                        LiveData cursorData = latestState.cursor;
                        if (cursorData != null) {
                            String value = (String) cursorData.d();
                            if (value != null) {
                                cursor = value;
                            }
                        }
                    }
                    FeedListHandler feedCallback2 = new FeedListHandler(commentsViewModel, 0);
                    LessonListHandler listCallback2 = new LessonListHandler(commentsViewModel, 0);
                    // The video call takes item id, parent id and cursor and has no extra id. Its
                    // FeedListHandler has kind 0 and its LessonListHandler has kind 0.
                    videoRepliesLoader.execute(new FetchRepliesCall(videoRepliesLoader, itemId, parentId, cursor), feedCallback2, listCallback2);
                }
            } else {
                ReplyListResponseMapper offlineReplyLoader = commentsViewModel.getDrabeRexInteractor();
                StateViewModel currentState = ((CommentsViewState) commentsViewModel.state).parentState;
                String itemId;
                if (currentState == null || (itemId = currentState.itemId) == null) {
                    itemId = "";
                }
                String parentId;
                LiveData parentIdData;
                if (currentState == null || (parentIdData = currentState.parentId) == null || (parentId = (String) parentIdData.d()) == null) {
                    parentId = "";
                }
                StateViewModel latestState = ((CommentsViewState) commentsViewModel.state).parentState;
                if (latestState != null) {
                    LiveData cursorData = latestState.cursor;
                    if (cursorData != null) {
                        String value = (String) cursorData.d();
                        if (value != null) {
                            cursor = value;
                        }
                    }
                }
                // Both handlers here have kind 1, unlike the pairings in the video and quiz
                // branches.
                LessonListHandler lessonCallback = new LessonListHandler(commentsViewModel, 1);
                ContentListHandler contentCallback = new ContentListHandler(commentsViewModel, 1);
                offlineReplyLoader.execute(new ReplyListCall(offlineReplyLoader, itemId, parentId, cursor), lessonCallback, contentCallback);
            }
        } else {
            // Null branch: the list is emptied and the sending state is reset, and no loader is
            // started or cancelled.
            CommentsScreenState commentsScreenState2 = (CommentsScreenState) commentsViewModel.state;
            ArrayList<Object> mutableListOf = new ArrayList<>();
            Intrinsics.checkNotNullParameter(commentsScreenState2, "viewState");
            commentsScreenState2.commentsList.j(mutableListOf);
            commentsViewModel.resetSendingState();
        }
    }
}
