/*
 * Turns the response to a reply query for a quiz question's comment into the screen's reply list,
 * and routes a failed request to the view model's error handling. deliver only forwards the
 * exception to postCommentError. accept2 reads the response through a chain of nullable links. It
 * first works out whether replies may be created and passes that to setRefreshing, then collects
 * the child comments and puts the parent comment at index 0. It then publishes the list to
 * commentsList and finally sets resultEvents to null. Both methods act on the single
 * CommentsViewModel held in viewModel, whose state is the object that gets updated.
 */
package app.comments3;

import kotlin.collections.CollectionsKt;
import app.codec2.QuizQuestionCommentChildrenQuery;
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
 * Handles replies to a comment on a quiz question. Failures go to postCommentError, and a loaded response
 * becomes the reply list with the parent comment first.
 */
public final class FeedListHandler implements ValueConsumer, ResultConsumer {
    /**
     * Shared by deliver and accept2; accept2 reads and changes the state that this view model
     * returns from getState.
     */
    public final CommentsViewModel viewModel;

    public FeedListHandler(CommentsViewModel commentsViewModel, int i) {
        this.viewModel = commentsViewModel;
    }

    /**
     * obj is cast to VideoCommentChildrenQuery.Data before postCommentError, so it must be null or of that
     * type. Only the exception is passed on.
     */
    @Override // app.ui.dialog.ResultConsumer
    public void deliver(ApiException it, Object obj) {
        CommentsViewModel commentsViewModel = this.viewModel;
        VideoCommentChildrenQuery.Data data = (VideoCommentChildrenQuery.Data) obj;
        Intrinsics.checkNotNullParameter(commentsViewModel, "this$0");
        commentsViewModel.postCommentError(it);
    }

    @Override // app.ui.dialog.ValueConsumer
    public void accept2(Object obj) {
        BaseViewModel commentsViewModel = this.viewModel;
        QuizQuestionCommentChildrenQuery.Data data = (QuizQuestionCommentChildrenQuery.Data) obj;
        Intrinsics.checkNotNullParameter(commentsViewModel, "this$0");
        // The state must be a CommentsViewState, or this cast throws ClassCastException before any
        // field is touched.
        CommentsScreenState viewState = (CommentsViewState) commentsViewModel.getState();
        // A null response fails here, so the rest of the method can assume data is present.
        Intrinsics.checkNotNullExpressionValue(data, "response");
        Intrinsics.checkNotNullParameter(viewState, "viewState");
        Intrinsics.checkNotNullParameter(data, "data");
        // getLesson() is dereferenced directly, so a response without a lesson throws here; every
        // later link is null-checked.
        QuizQuestionCommentChildrenQuery.AsLesson asLesson = data.getLesson().getAsLesson();
        QuizQuestionCommentChildrenQuery.Quiz quiz;
        QuizQuestionCommentChildrenQuery.AsQuiz asQuiz;
        QuizQuestionCommentChildrenQuery.Question question;
        QuizQuestionCommentChildrenQuery.AsQuestion asQuestion;
        QuizQuestionCommentChildrenQuery.CanCreateComment canCreateComment;
        boolean canReply;
        // Any missing link from asLesson down to canCreateComment gives false, so replying is only
        // offered when the response carries the flag.
        if (asLesson != null && (quiz = asLesson.getQuiz()) != null && (asQuiz = quiz.getAsQuiz()) != null
                && (question = asQuiz.getQuestion()) != null && (asQuestion = question.getAsQuestion()) != null
                && (canCreateComment = asQuestion.getCanCreateComment()) != null) {
            canReply = canCreateComment.getValue();
        } else {
            canReply = false;
        }
        viewState.setRefreshing(canReply);
        QuizQuestionCommentChildrenQuery.Quiz quiz2;
        QuizQuestionCommentChildrenQuery.AsQuiz asQuiz2;
        QuizQuestionCommentChildrenQuery.Question question2;
        QuizQuestionCommentChildrenQuery.AsQuestion asQuestion2;
        QuizQuestionCommentChildrenQuery.Comment comment;
        QuizQuestionCommentChildrenQuery.AsComment asComment;
        Iterable iterable;
        List rList;
        // The same links are read again from asLesson, this time down to the comment's children;
        // if any link is missing, rList stays null.
        if (asLesson != null && (quiz2 = asLesson.getQuiz()) != null && (asQuiz2 = quiz2.getAsQuiz()) != null
                && (question2 = asQuiz2.getQuestion()) != null && (asQuestion2 = question2.getAsQuestion()) != null
                && (comment = asQuestion2.getComment()) != null && (asComment = comment.getAsComment()) != null
                && (iterable = asComment.getChildren()) != null) {
            // The capacity is the number of children when children is a Collection, otherwise 10;
            // three children give an initial capacity of three.
            ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            // Each child's fragments must be non-null. A null comment is kept as a null
            // entry.
            for (QuizQuestionCommentChildrenQuery.Child child : (Iterable<QuizQuestionCommentChildrenQuery.Child>) iterable) {
                arrayList.add(child.getFragments().getComment());
            }
            // Copies the mapped comments into a new mutable list so that the parent can be
            // inserted at the front.
            rList = CollectionsKt.toMutableList(arrayList);
        } else {
            rList = null;
        }
        // A broken chain or a missing children list still yields an empty list, so the parent
        // alone can be shown and commentsList never receives null.
        if (rList == null) {
            rList = new ArrayList<>();
        }
        // The parent comment is shown first, above its replies.
        QuizQuestionCommentChildrenQuery.AsLesson asLesson2 = data.getLesson().getAsLesson();
        if (asLesson2 != null) {
            QuizQuestionCommentChildrenQuery.Quiz quiz3 = asLesson2.getQuiz();
            if (quiz3 != null) {
                QuizQuestionCommentChildrenQuery.AsQuiz asQuiz3 = quiz3.getAsQuiz();
                if (asQuiz3 != null) {
                    QuizQuestionCommentChildrenQuery.Question question3 = asQuiz3.getQuestion();
                    if (question3 != null) {
                        QuizQuestionCommentChildrenQuery.AsQuestion asQuestion3 = question3.getAsQuestion();
                        if (asQuestion3 != null) {
                            QuizQuestionCommentChildrenQuery.Comment comment2 = asQuestion3.getComment();
                            if (comment2 != null) {
                                QuizQuestionCommentChildrenQuery.AsComment asComment2 = comment2.getAsComment();
                                if (asComment2 != null) {
                                    QuizQuestionCommentChildrenQuery.AsComment.Fragments fragments = asComment2.getFragments();
                                    if (fragments != null) {
                                        CommentQuestion commentQuestion = fragments.getCommentQuestion();
                                        if (commentQuestion != null) {
                                            // Inserting at index 0 shifts the replies down:
                                            // children [c1, c2] become [parent, c1, c2]. Without a
                                            // parent, the list holds only the replies.
                                            rList.add(0, commentQuestion);
                                        }
                                    }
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
        // No event is sent when the view state or its resultEvents is absent, but by this point
        // the list is already set.
        StateViewModel stateViewModel = viewState.getViewState();
        if (stateViewModel != null) {
            EventLiveData<Object> listLoaded = stateViewModel.resultEvents;
            if (listLoaded != null) {
                // Sets null as the event value, so the event carries no data of its own.
                listLoaded.setValue(null);
            }
        }
    }
}
