package app.comments3;

import kotlin.collections.CollectionsKt;
import app.codec2.DrabeRexCommentChildrenQuery;
import app.codec2.QuizQuestionCommentChildrenQuery;
import app.comments2.CommentsScreenState;
import app.comments2.StateViewModel;
import app.error.ApiException;
import app.error.ErrorType;
import app.error.EventLiveData;
import app.graphql.CommentQuestion;
import app.ui.dialog.BaseViewModel;
import app.ui.dialog.ResultConsumer;
import app.ui.dialog.ValueConsumer;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

/**
 * Handles replies to an offline material comment. Failures go to postCommentError, and a loaded response
 * becomes the reply list with the parent comment first.
 */
public final class ContentListHandler implements ValueConsumer, ResultConsumer {
    public final CommentsViewModel viewModel;

    /**
     * The int argument is not stored, so every instance behaves the same.
     */
    public ContentListHandler(CommentsViewModel commentsViewModel, int i) {
        this.viewModel = commentsViewModel;
    }

    /**
     * obj is cast to QuizQuestionCommentChildrenQuery.Data before postCommentError, so it must be null or
     * of that type. postCommentError receives the exception.
     */
    @Override // app.ui.dialog.ResultConsumer
    public void deliver(ApiException it, Object obj) {
        CommentsViewModel commentsViewModel = this.viewModel;
        QuizQuestionCommentChildrenQuery.Data data = (QuizQuestionCommentChildrenQuery.Data) obj;
        Intrinsics.checkNotNullParameter(commentsViewModel, "this$0");
        commentsViewModel.postCommentError(it);
        ErrorType errorType = ErrorType.NOT_FOUND;
    }

    @Override // app.ui.dialog.ValueConsumer
    public void accept2(Object obj) {
        BaseViewModel commentsViewModel = this.viewModel;
        // obj must be an DrabeRexCommentChildrenQuery.Data whose lesson is non-null,
        // because data.lesson is read below without a check.
        DrabeRexCommentChildrenQuery.Data data = (DrabeRexCommentChildrenQuery.Data) obj;
        Intrinsics.checkNotNullParameter(commentsViewModel, "this$0");
        CommentsScreenState viewState = (CommentsViewState) commentsViewModel.getState();
        Intrinsics.checkNotNullExpressionValue(data, "response");
        Intrinsics.checkNotNullParameter(viewState, "viewState");
        Intrinsics.checkNotNullParameter(data, "data");
        DrabeRexCommentChildrenQuery.AsLesson asLesson = data.getLesson().getAsLesson();
        DrabeRexCommentChildrenQuery.DrabeRex drabeRex;
        DrabeRexCommentChildrenQuery.AsDrabeRex asDrabeRex;
        DrabeRexCommentChildrenQuery.CanCreateComment canCreateComment;
        boolean canReply;
        // canReply is false when any of asLesson, drabeRex, asDrabeRex or
        // canCreateComment is missing. The result is stored in isRefreshing.
        if (asLesson != null && (drabeRex = asLesson.getDrabeRex()) != null
                && (asDrabeRex = drabeRex.getAsDrabeRex()) != null
                && (canCreateComment = asDrabeRex.getCanCreateComment()) != null) {
            canReply = canCreateComment.getValue();
        } else {
            canReply = false;
        }
        viewState.setRefreshing(canReply);
        DrabeRexCommentChildrenQuery.DrabeRex drabeRex2;
        DrabeRexCommentChildrenQuery.AsDrabeRex asDrabeRex2;
        DrabeRexCommentChildrenQuery.Comment commentField;
        DrabeRexCommentChildrenQuery.AsComment asComment;
        Iterable iterable;
        List rList;
        // If any link down to children is missing, the list starts empty, so a parent without
        // replies is still shown on its own.
        if (asLesson != null && (drabeRex2 = asLesson.getDrabeRex()) != null
                && (asDrabeRex2 = drabeRex2.getAsDrabeRex()) != null
                && (commentField = asDrabeRex2.getComment()) != null && (asComment = commentField.getAsComment()) != null
                && (iterable = asComment.getChildren()) != null) {
            ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            // Each child's fragments must be non-null. A null comment is kept as a null
            // entry.
            for (DrabeRexCommentChildrenQuery.Child child : (Iterable<DrabeRexCommentChildrenQuery.Child>) iterable) {
                arrayList.add(child.getFragments().getComment());
            }
            // The parent is inserted with add(0, ...) below, so this list must accept insertion.
            // With 2 children the list ends with 3 entries, parent first.
            rList = CollectionsKt.toMutableList(arrayList);
        } else {
            rList = null;
        }
        if (rList == null) {
            rList = new ArrayList<>();
        }
        // The parent comment is shown first, above its replies.
        DrabeRexCommentChildrenQuery.AsLesson asLesson2 = data.getLesson().getAsLesson();
        if (asLesson2 != null) {
            DrabeRexCommentChildrenQuery.DrabeRex drabeRex3 = asLesson2.getDrabeRex();
            if (drabeRex3 != null) {
                DrabeRexCommentChildrenQuery.AsDrabeRex asDrabeRex3 = drabeRex3.getAsDrabeRex();
                if (asDrabeRex3 != null) {
                    DrabeRexCommentChildrenQuery.Comment commentField2 = asDrabeRex3.getComment();
                    if (commentField2 != null) {
                        DrabeRexCommentChildrenQuery.AsComment asComment2 = commentField2.getAsComment();
                        if (asComment2 != null) {
                            DrabeRexCommentChildrenQuery.AsComment.Fragments fragments = asComment2.getFragments();
                            if (fragments != null) {
                                CommentQuestion commentQuestion = fragments.getCommentQuestion();
                                if (commentQuestion != null) {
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
        // commentsList gets the list only after the parent is inserted. resultEvents follows, and
        // only when both viewState.viewState and its resultEvents are present.
        viewState.getCommentsList().setValue(rList);
        Intrinsics.checkNotNullParameter(viewState, "viewState");
        StateViewModel stateViewModel = viewState.getViewState();
        if (stateViewModel != null) {
            EventLiveData<Object> listLoaded = stateViewModel.resultEvents;
            if (listLoaded != null) {
                listLoaded.setValue(null);
            }
        }
    }
}
