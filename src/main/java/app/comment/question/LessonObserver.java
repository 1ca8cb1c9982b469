package app.comment.question;

import app.codec.CreateCommentAndGetVideoCommentsCountMutation;
import app.codec.CreateCommentMutation;
import app.codec.CreateCommentMutation2;
import app.graphql.Comment;
import app.graphql.DrabeRex;
import app.graphql.ShortQuiz;

import app.ui.dialog.ValueConsumer;

import app.lesson.actions.LessonContentViewModel;

import model.CourseVideo;

import symedex.ReactionStateUpdater;

/**
 * Handles the result of one of three comment-creating mutations, chosen by id. Id 0 is for offline
 * material, id 1 for a short quiz, and any other id for a course video. Every case runs the same
 * steps with its own generated types.
 */
public final class LessonObserver implements ValueConsumer {
    public final int id;
    public final LessonContentViewModel lessonContentViewState;
    public final CommentViewModel owner;

    public LessonObserver(LessonContentViewModel lessonContentViewModel, CommentViewModel commentViewModel, int i10) {
        this.id = i10;
        this.lessonContentViewState = lessonContentViewModel;
        this.owner = commentViewModel;
    }

    // Stores the new comment count on the shown lesson content and adds the created comment.
    @Override // app.ui.dialog.ValueConsumer
    public final void accept2(Object obj) {
        // Shared by all cases. Count stays 0 and comment stays null whenever any link in a
        // response chain is null.
        int count = 0;
        Comment comment = null;
        CommentViewState viewState = (CommentViewState) this.owner.getState();
        switch (this.id) {
            case 0: {
                CreateCommentMutation.Data data = (CreateCommentMutation.Data) obj;
                // Reached via lesson.comment.create.asLessonCommentCreateData.
                CreateCommentMutation.AsLessonCommentCreateData created = null;
                var lesson = data.getLesson();
                if (lesson != null && lesson.getComment() != null && lesson.getComment().getCreate() != null) {
                    created = lesson.getComment().getCreate().getAsLessonCommentCreateData();
                }
                DrabeRex drabeRex = this.lessonContentViewState.getSelectedQuiz().getValue();
                // With no offline material, no count is stored, but the comment is still added
                // below.
                if (drabeRex != null) {
                    if (created != null) {
                        var asLesson = created.getQuery().getLesson().getAsLesson();
                        var asDrabeRex = asLesson == null ? null : asLesson.getDrabeRex().getAsDrabeRex();
                        if (asDrabeRex != null) {
                            count = asDrabeRex.getCommentsCount();
                        }
                    }
                    // A missing count writes 0 instead of keeping the old value. For example, a
                    // stored count of 12 and a response without it leave commentsCount at 0.
                    // The object is changed in place, so observers of the material are not
                    // notified.
                    drabeRex.setCommentsCount(count);
                }
                // The comment is added whether or not offline material is shown; a missing
                // create result gives null, and addComment then receives null.
                if (created != null) {
                    comment = created.getComment().getFragments().getComment();
                }
                ReactionStateUpdater.addComment(viewState, comment);
                return;
            }
            case 1: {
                CreateCommentMutation2.Data data = (CreateCommentMutation2.Data) obj;
                // Same steps as case 0, using the short quiz and the CreateCommentMutation2 types.
                CreateCommentMutation2.AsLessonCommentCreateData created = null;
                var lesson = data.getLesson();
                if (lesson != null && lesson.getComment() != null && lesson.getComment().getCreate() != null) {
                    created = lesson.getComment().getCreate().getAsLessonCommentCreateData();
                }
                ShortQuiz shortQuiz = this.lessonContentViewState.getSelectedMaterial().getValue();
                if (shortQuiz != null) {
                    if (created != null) {
                        var asLesson = created.getQuery().getLesson().getAsLesson();
                        var asQuiz = asLesson == null ? null : asLesson.getQuiz().getAsQuiz();
                        if (asQuiz != null) {
                            count = asQuiz.getCommentsCount();
                        }
                    }
                    // As in case 0, a missing count writes 0, and this in-place change notifies no
                    // observer of the quiz.
                    shortQuiz.setCommentsCount(count);
                }
                if (created != null) {
                    comment = created.getComment().getFragments().getComment();
                }
                // The comment is null here whenever any level of the response chain is missing.
                ReactionStateUpdater.addComment(viewState, comment);
                return;
            }
            default: {
                CreateCommentAndGetVideoCommentsCountMutation.Data data = (CreateCommentAndGetVideoCommentsCountMutation.Data) obj;
                CreateCommentAndGetVideoCommentsCountMutation.AsLessonCommentCreateData created = null;
                var lesson = data.getLesson();
                if (lesson != null && lesson.getComment() != null && lesson.getComment().getCreate() != null) {
                    created = lesson.getComment().getCreate().getAsLessonCommentCreateData();
                }
                // Only the selected video's value may be null.
                CourseVideo courseVideo = this.lessonContentViewState.getSelectedLesson().getValue();
                if (courseVideo != null) {
                    if (created != null) {
                        var asLesson = created.getQuery().getLesson().getAsLesson();
                        var asVideo = asLesson == null ? null : asLesson.getVideo().getAsVideo();
                        if (asVideo != null) {
                            count = asVideo.getCommentsCount();
                        }
                    }
                    // As in the other cases, a missing count writes 0.
                    courseVideo.setCommentsCount(count);
                }
                if (created != null) {
                    comment = created.getComment().getFragments().getComment();
                }
                // The comment is added even when no course video is shown, and it may be null.
                ReactionStateUpdater.addComment(viewState, comment);
                return;
            }
        }
    }
}
