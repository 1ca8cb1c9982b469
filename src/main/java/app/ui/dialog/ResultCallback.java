package app.ui.dialog;

import app.codec.LikeCommentMutation;
import app.graphql.Comment;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serves two callback roles. accept receives a Throwable and accept2 receives like-comment mutation
 * data; both forward to the same function.
 */
public final class ResultCallback implements Consumer<Throwable>, ValueConsumer<LikeCommentMutation.Data> {
    public final Function1 onSuccess;

    /**
     * kind is accepted but not stored, so both roles behave the same for any value.
     */
    public ResultCallback(Function1 onSuccess, int kind) {
        this.onSuccess = onSuccess;
    }

    @Override
    public void accept(Throwable throwable) {
        Function1 onSuccess = this.onSuccess;
        // accept does nothing when the function is null. accept2 throws on a null function instead.
        if (onSuccess != null) {
            Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
            onSuccess.invoke(throwable);
        }
    }

    @Override
    public void accept2(LikeCommentMutation.Data data) {
        Function1 onSuccess = this.onSuccess;
        Intrinsics.checkNotNullParameter(onSuccess, "$onSuccess");
        // A null at any link from lesson down to the like data gives a null Comment. onSuccess is
        // still invoked with that null.
        Comment comment = null;
        LikeCommentMutation.Data.Lesson lesson = data.getLesson();
        if (lesson != null) {
            LikeCommentMutation.Data.Lesson.Comment comment2 = lesson.getComment();
            if (comment2 != null) {
                LikeCommentMutation.Data.Lesson.Comment.Like like = comment2.getLike();
                if (like != null) {
                    LikeCommentMutation.Data.Lesson.Comment.Like.AsLessonCommentLikeData lessonCommentLikeData =
                            like.getAsLessonCommentLikeData();
                    if (lessonCommentLikeData != null) {
                        comment = lessonCommentLikeData.getComment().getFragments().getComment();
                    }
                }
            }
        }
        onSuccess.invoke(comment);
    }
}
