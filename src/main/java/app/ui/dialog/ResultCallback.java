package app.ui.dialog;

import app.codec.LikeCommentMutation;
import app.comments2.CommentsViewModel;
import app.graphql.Comment;

import bn.b_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serves two callback roles. a receives a Throwable and accept2 receives like-comment mutation
 * data; both forward to the same function.
 */
public final class ResultCallback implements b_2, ValueConsumer {
    public final Function1 onSuccess;

    /**
     * kind is accepted but not stored, so both roles behave the same for any value.
     */
    public ResultCallback(Function1 onSuccess, int kind) {
        this.onSuccess = onSuccess;
    }

    @Override
    public void a(Object obj) {
        Function1 onSuccess = this.onSuccess;
        Throwable throwable = (Throwable) obj;
        // a does nothing when the function is null. accept2 throws on a null function instead.
        if (onSuccess != null) {
            Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
            onSuccess.invoke(throwable);
        }
    }

    @Override
    public void accept2(Object obj) {
        Function1 onSuccess = this.onSuccess;
        LikeCommentMutation.Data data = (LikeCommentMutation.Data) obj;
        int i = CommentsViewModel.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(onSuccess, "$onSuccess");
        // A null at any link from lesson down to fragments gives a null Comment. onSuccess is
        // still invoked with that null.
        Comment comment = null;
        LikeCommentMutation.Lesson lesson = data.lesson;
        if (lesson != null) {
            LikeCommentMutation.Comment comment2 = lesson.comment;
            if (comment2 != null) {
                LikeCommentMutation.Like like = comment2.like;
                if (like != null) {
                    LikeCommentMutation.AsLessonCommentLikeData lessonCommentLikeData = like.asLessonCommentLikeData;
                    if (lessonCommentLikeData != null) {
                        LikeCommentMutation.CommentRef commentRef = lessonCommentLikeData.comment;
                        if (commentRef != null) {
                            LikeCommentMutation.CommentFragments commentFragments = commentRef.fragments;
                            if (commentFragments != null) {
                                comment = commentFragments.comment;
                            }
                        }
                    }
                }
            }
        }
        onSuccess.invoke(comment);
    }
}
