/*
 * Copies the user's reaction returned by a like, dislike or remove-reaction mutation onto the
 * matching item of the lesson's current content, then persists that content. Each accept call
 * reads the LessonViewState (from the view model's state field) and the SavedStateHandle from the
 * LessonViewModel at that moment, so nothing is cached between results. After updating the item,
 * every branch calls shareEvent.j(null) and writes the current content back under the key
 * saved_current_content.
 */
package app.lesson;

import androidx.lifecycle.SavedStateHandle;

import ao.i_2;

import app.codec.DislikeVideoMutation;
import app.codec.LikeQuizMutation;
import app.codec.RemoveUserReactionDrabeRexMutation;

import graphql.Lesson;
import graphql.OfflineMaterial;
import app.graphql.ShortQuiz;
import graphql.Video;

import app.graphql.input.ReactionType;

import app.ui.SavedStateExtensionsKt;

import app.ui.dialog.ValueConsumer;

/**
 * Applies reaction results for video, quiz and offline material. Variant 0 expects
 * DislikeVideoMutation.Data, 1 LikeQuizMutation.Data, and any other value
 * RemoveUserReactionDrabeRexMutation.Data. A mismatched payload throws ClassCastException.
 */
public final class ContentCurrentObserver implements ValueConsumer {
    /**
     * Fixed at construction; any value other than 0 or 1 falls to the default branch, so both 2
     * and -1 expect RemoveUserReactionDrabeRexMutation.Data.
     */
    public final int variant;
    public final LessonViewModel host;

    public ContentCurrentObserver(LessonViewModel lessonViewModel, int i) {
        this.variant = i;
        this.host = lessonViewModel;
    }

    /**
     * Each branch takes the same steps in order: cast the payload, pull userReaction out of the
     * nested response, assign it to the current content's item, then fire shareEvent and save. If
     * the view model's state is null the branch returns without touching shareEvent or the saved
     * state.
     */
    @Override
    public final void accept(Object obj) {
        int i = this.variant;
        LessonViewModel viewModel = this.host;
        switch (i) {
            case 0:
                DislikeVideoMutation.Data data = (DislikeVideoMutation.Data) obj;
                i_2.e(viewModel, "this$0");
                LessonViewState state = (LessonViewState) viewModel.state;
                DislikeVideoMutation.Lesson lesson = data.lesson;
                DislikeVideoMutation.Video lessonVideo;
                DislikeVideoMutation.Dislike dislike;
                DislikeVideoMutation.AsLessonVideoDislikeData dislikeData;
                DislikeVideoMutation.UpdatedVideo updatedVideo;
                // Any null link from lesson down to the updated video yields null instead of
                // throwing; for example a response whose lesson is null gives reactionType2 null,
                // and the branch below then clears the video's userReaction.
                ReactionType reactionType2 = (lesson == null || (lessonVideo = lesson.video) == null || (dislike = lessonVideo.dislike) == null || (dislikeData = dislike.asLessonVideoDislikeData) == null || (updatedVideo = dislikeData.video) == null) ? null : updatedVideo.userReaction;
                SavedStateHandle savedState = viewModel.savedState;
                i_2.e(savedState, "savedState");
                if (state != null) {
                    Lesson.Content.Fragments fragments = state.currentContent.d();
                    Video video = null;
                    if (fragments != null) {
                        video = fragments.video;
                    }
                    // If the current content has no video fragment the reaction is dropped, but
                    // the event and save below still run.
                    if (video != null) {
                        video.userReaction = reactionType2;
                    }
                    state.shareEvent.j(null);
                    // currentContent.d() is called again here instead of reusing fragments. The
                    // key literal is the same one the other two observer classes write, so
                    // changing it in one place leaves them writing different entries.
                    SavedStateExtensionsKt.setSavedJson(savedState, "saved_current_content", state.currentContent.d());
                    return;
                }
                return;
            case 1:
                LikeQuizMutation.Data data2 = (LikeQuizMutation.Data) obj;
                i_2.e(viewModel, "this$0");
                LessonViewState state2 = (LessonViewState) viewModel.state;
                LikeQuizMutation.Lesson lesson2 = data2.lesson;
                LikeQuizMutation.Quiz quiz;
                LikeQuizMutation.Like like;
                LikeQuizMutation.AsLessonQuizLikeData likeData;
                LikeQuizMutation.UpdatedQuiz updatedQuiz;
                // Same chain as the video branch but through quiz, like and asLessonQuizLikeData;
                // a missing link clears the quiz reaction.
                ReactionType reactionType3 = (lesson2 == null || (quiz = lesson2.quiz) == null || (like = quiz.like) == null || (likeData = like.asLessonQuizLikeData) == null || (updatedQuiz = likeData.quiz) == null) ? null : updatedQuiz.userReaction;
                SavedStateHandle savedState2 = viewModel.savedState;
                i_2.e(savedState2, "savedState");
                if (state2 != null) {
                    Lesson.Content.Fragments fragments2 = state2.currentContent.d();
                    ShortQuiz shortQuiz = null;
                    if (fragments2 != null) {
                        shortQuiz = fragments2.shortQuiz;
                    }
                    // Only the ShortQuiz fragment is updated; a video or drabeRex item in the same
                    // content keeps its reaction.
                    if (shortQuiz != null) {
                        shortQuiz.userReaction = reactionType3;
                    }
                    state2.shareEvent.j(null);
                    SavedStateExtensionsKt.setSavedJson(savedState2, "saved_current_content", state2.currentContent.d());
                    return;
                }
                return;
            default:
                RemoveUserReactionDrabeRexMutation.Data data3 = (RemoveUserReactionDrabeRexMutation.Data) obj;
                i_2.e(viewModel, "this$0");
                LessonViewState state3 = (LessonViewState) viewModel.state;
                RemoveUserReactionDrabeRexMutation.Lesson lesson3 = data3.lesson;
                RemoveUserReactionDrabeRexMutation.OfflineMaterial lessonMaterial;
                RemoveUserReactionDrabeRexMutation.RemoveUserReaction removeUserReaction;
                RemoveUserReactionDrabeRexMutation.AsLessonDrabeRexRemoveUserReactionData reactionData;
                RemoveUserReactionDrabeRexMutation.UpdatedDrabeRex updatedMaterial;
                // Even for the remove mutation, the value written is whatever userReaction the
                // server returned, or null when any link from lesson to the updated drabeRex is
                // absent.
                ReactionType reactionType4 = (lesson3 == null || (lessonMaterial = lesson3.drabeRex) == null || (removeUserReaction = lessonMaterial.removeUserReaction) == null || (reactionData = removeUserReaction.asLessonDrabeRexRemoveUserReactionData) == null || (updatedMaterial = reactionData.drabeRex) == null) ? null : updatedMaterial.userReaction;
                SavedStateHandle savedState3 = viewModel.savedState;
                i_2.e(savedState3, "savedState");
                if (state3 != null) {
                    Lesson.Content.Fragments fragments3 = state3.currentContent.d();
                    OfflineMaterial drabeRex = null;
                    if (fragments3 != null) {
                        drabeRex = fragments3.drabeRex;
                    }
                    // Targets the drabeRex fragment, typed OfflineMaterial; when it is absent
                    // nothing is assigned, but saving still happens.
                    if (drabeRex != null) {
                        drabeRex.userReaction = reactionType4;
                    }
                    state3.shareEvent.j(null);
                    SavedStateExtensionsKt.setSavedJson(savedState3, "saved_current_content", state3.currentContent.d());
                    return;
                }
                return;
        }
    }
}
