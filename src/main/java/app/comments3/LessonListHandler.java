/*
 * Turns the response to a video comment's reply query into the screen's reply list, and sends a
 * failed request's exception to the view model. accept2 derives the can-reply flag from the
 * video's canCreateComment and passes it to setRefreshing. It then maps each child to its comment,
 * puts the parent comment first and sets the result on commentsList, before sending a null
 * resultEvents value. Both methods work on the one CommentsViewModel held in viewModel.
 */
package app.comments3;

import kotlin.collections.CollectionsKt;
import app.codec2.DrabeRexCommentChildrenQuery;
import app.codec2.VideoCommentChildrenQuery;
import app.comments2.CommentsScreenState;
import app.comments2.StateViewModel;
import app.error.ApiException;
import app.error.EventLiveData;
import app.graphql.CommentQuestion;
import app.ui.dialog.BaseViewModel;
import app.ui.dialog.ResultConsumer;
import app.ui.dialog.ValueConsumer;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

/**
 * Handles replies to a video comment. Failures go to the view model's postCommentError, and a loaded
 * VideoCommentChildrenQuery response becomes the reply list with the parent comment on top.
 */
public final class LessonListHandler implements ResultConsumer, ValueConsumer {
    /**
     * Read by both deliver and accept2; its state is what accept2 updates.
     */
    public final CommentsViewModel viewModel;

    public LessonListHandler(CommentsViewModel commentsViewModel, int i) {
        this.viewModel = commentsViewModel;
    }

    /**
     * The cast on obj runs before postCommentError, so obj must be null or an
     * DrabeRexCommentChildrenQuery.Data. Only the exception is passed on.
     */
    @Override // app.ui.dialog.ResultConsumer
    public void deliver(ApiException it, Object obj) {
        CommentsViewModel commentsViewModel = this.viewModel;
        DrabeRexCommentChildrenQuery.Data data = (DrabeRexCommentChildrenQuery.Data) obj;
        Intrinsics.checkNotNullParameter(commentsViewModel, "this$0");
        commentsViewModel.postCommentError(it);
    }

    @Override // app.ui.dialog.ValueConsumer
    public void accept2(Object obj) {
        BaseViewModel commentsViewModel = this.viewModel;
        VideoCommentChildrenQuery.Data data = (VideoCommentChildrenQuery.Data) obj;
        Intrinsics.checkNotNullParameter(commentsViewModel, "this$0");
        // The view model's state must be a CommentsViewState, or this cast throws.
        CommentsScreenState viewState = (CommentsViewState) commentsViewModel.getState();
        // A null response throws here, before any state is changed.
        Intrinsics.checkNotNullExpressionValue(data, "response");
        Intrinsics.checkNotNullParameter(viewState, "viewState");
        Intrinsics.checkNotNullParameter(data, "data");
        // data.getLesson() is not null-checked, so the response must contain a lesson; from
        // asLesson on, each link is checked.
        VideoCommentChildrenQuery.AsLesson asLesson = data.getLesson().getAsLesson();
        VideoCommentChildrenQuery.Video video;
        VideoCommentChildrenQuery.AsVideo asVideo;
        VideoCommentChildrenQuery.CanCreateComment canCreateComment;
        boolean canReply;
        // If asLesson, video, asVideo or canCreateComment is missing, canReply is false; only a
        // present flag can make it true.
        if (asLesson != null && (video = asLesson.getVideo()) != null && (asVideo = video.getAsVideo()) != null
                && (canCreateComment = asVideo.getCanCreateComment()) != null) {
            canReply = canCreateComment.getValue();
        } else {
            canReply = false;
        }
        // Set before the list is built, so it has already changed if reading the children throws
        // later.
        viewState.setRefreshing(canReply);
        VideoCommentChildrenQuery.Video video2;
        VideoCommentChildrenQuery.AsVideo asVideo2;
        VideoCommentChildrenQuery.Comment comment;
        VideoCommentChildrenQuery.AsComment asComment;
        Iterable iterable;
        List rList;
        // The same video links are read again from asLesson down to the children; any gap leaves
        // rList null.
        if (asLesson != null && (video2 = asLesson.getVideo()) != null && (asVideo2 = video2.getAsVideo()) != null
                && (comment = asVideo2.getComment()) != null && (asComment = comment.getAsComment()) != null
                && (iterable = asComment.getChildren()) != null) {
            // The capacity equals the number of children when children is a Collection, else 10;
            // five children give an initial capacity of five.
            ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            // Each child's fragments is read without a check, and a null comment is added
            // as a null entry.
            for (VideoCommentChildrenQuery.Child child : (Iterable<VideoCommentChildrenQuery.Child>) iterable) {
                arrayList.add(child.getFragments().getComment());
            }
            // Makes a mutable copy so that add(0, ...) below is allowed.
            rList = CollectionsKt.toMutableList(arrayList);
        } else {
            rList = null;
        }
        // Missing children give an empty list instead of null, so the parent can still be inserted
        // and commentsList never receives null.
        if (rList == null) {
            rList = new ArrayList<>();
        }
        // The parent comment is shown first, above its replies.
        VideoCommentChildrenQuery.AsLesson asLesson2 = data.getLesson().getAsLesson();
        if (asLesson2 != null) {
            VideoCommentChildrenQuery.Video video3 = asLesson2.getVideo();
            if (video3 != null) {
                VideoCommentChildrenQuery.AsVideo asVideo3 = video3.getAsVideo();
                if (asVideo3 != null) {
                    VideoCommentChildrenQuery.Comment comment2 = asVideo3.getComment();
                    if (comment2 != null) {
                        VideoCommentChildrenQuery.AsComment asComment2 = comment2.getAsComment();
                        if (asComment2 != null) {
                            VideoCommentChildrenQuery.AsComment.Fragments fragments = asComment2.getFragments();
                            if (fragments != null) {
                                CommentQuestion commentQuestion = fragments.getCommentQuestion();
                                if (commentQuestion != null) {
                                    // With replies [r1, r2, r3] the list becomes [parent, r1, r2,
                                    // r3]; with no children but a parent, it holds just the
                                    // parent.
                                    rList.add(0, commentQuestion);
                                }
                            }
                        }
                    }
                }
            }
        }
        Intrinsics.checkNotNullParameter(viewState, "viewState");
        Intrinsics.checkNotNullParameter(rList, "loadedList");
        // commentsList gets the list only after the parent is inserted. resultEvents is given null
        // afterwards, and only when both viewState.viewState and its resultEvents exist.
        viewState.getCommentsList().setValue(rList);
        Intrinsics.checkNotNullParameter(viewState, "viewState");
        // The event is skipped when the view state or resultEvents is null, but the list has
        // already been published.
        StateViewModel stateViewModel = viewState.getViewState();
        if (stateViewModel != null) {
            EventLiveData<Object> listLoaded = stateViewModel.resultEvents;
            if (listLoaded != null) {
                // The event value is null, so the event carries no data of its own.
                listLoaded.setValue(null);
            }
        }
    }
}
