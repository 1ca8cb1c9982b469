/*
 * Writes the quiz reaction returned by a dislike or remove-reaction mutation onto the ShortQuiz of
 * the lesson's current content and persists that content. Both branches read state and savedState
 * from the LessonViewModel at call time, then call shareEvent.j(null) and save under
 * saved_current_content, the same key the other reaction observers use.
 */
package app.lesson;

import androidx.lifecycle.SavedStateHandle;

import ao.i_2;

import app.codec.DislikeQuizMutation;
import app.codec.RemoveUserReactionQuizMutation;

import graphql.Lesson;
import app.graphql.ShortQuiz;

import app.graphql.input.ReactionType;

import app.ui.SavedStateExtensionsKt;

import app.ui.dialog.ValueConsumer;

/**
 * Variant 0 expects DislikeQuizMutation.Data and every other value expects
 * RemoveUserReactionQuizMutation.Data; a payload of the other type throws ClassCastException at
 * the cast.
 */
public final class ContentRestoreObserver implements ValueConsumer {
    /**
     * Any value other than 0 selects the remove-reaction branch.
     */
    public final int variant;
    public final LessonViewModel host;

    public ContentRestoreObserver(LessonViewModel lessonViewModel, int i) {
        this.variant = i;
        this.host = lessonViewModel;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.variant;
        LessonViewModel viewModel = this.host;
        // Starts null and is overwritten only in case 0 when the full chain is present, so a
        // partial dislike response clears the quiz reaction.
        ReactionType reactionType = null;
        switch (i) {
            case 0:
                DislikeQuizMutation.Data data = (DislikeQuizMutation.Data) obj;
                i_2.e(viewModel, "this$0");
                LessonViewState state = (LessonViewState) viewModel.state;
                DislikeQuizMutation.Lesson lesson = data.lesson;
                DislikeQuizMutation.Quiz quiz;
                DislikeQuizMutation.Dislike dislike;
                DislikeQuizMutation.Fragment fragment;
                DislikeQuizMutation.UserReaction userReaction;
                // Unlike the other branches, this path reads reaction from a UserReaction object
                // reached through dislike.fragment, not from a userReaction field on an updated
                // quiz.
                if (!(lesson == null || (quiz = lesson.quiz) == null || (dislike = quiz.dislike) == null || (fragment = dislike.fragment) == null || (userReaction = fragment.userReaction) == null)) {
                    reactionType = userReaction.reaction;
                }
                SavedStateHandle savedState = viewModel.savedState;
                i_2.e(savedState, "savedState");
                // With no view state, nothing is updated, fired or saved.
                if (state != null) {
                    Lesson.Content.Fragments fragments = state.currentContent.d();
                    ShortQuiz shortQuiz = null;
                    if (fragments != null) {
                        shortQuiz = fragments.shortQuiz;
                    }
                    if (shortQuiz != null) {
                        shortQuiz.userReaction = reactionType;
                    }
                    state.shareEvent.j(null);
                    SavedStateExtensionsKt.setSavedJson(savedState, "saved_current_content", state.currentContent.d());
                    return;
                }
                return;
            default:
                RemoveUserReactionQuizMutation.Data data2 = (RemoveUserReactionQuizMutation.Data) obj;
                i_2.e(viewModel, "this$0");
                LessonViewState state2 = (LessonViewState) viewModel.state;
                RemoveUserReactionQuizMutation.Lesson lesson2 = data2.lesson;
                RemoveUserReactionQuizMutation.Quiz quiz2;
                RemoveUserReactionQuizMutation.RemoveUserReaction removeUserReaction;
                RemoveUserReactionQuizMutation.AsLessonQuizRemoveUserReactionData reactionData;
                RemoveUserReactionQuizMutation.UpdatedQuiz updatedQuiz;
                // Null anywhere from lesson to the updated quiz yields null; for example a
                // response with quiz present but removeUserReaction null clears the reaction.
                ReactionType reactionType2 = (lesson2 == null || (quiz2 = lesson2.quiz) == null || (removeUserReaction = quiz2.removeUserReaction) == null || (reactionData = removeUserReaction.asLessonQuizRemoveUserReactionData) == null || (updatedQuiz = reactionData.quiz) == null) ? null : updatedQuiz.userReaction;
                SavedStateHandle savedState2 = viewModel.savedState;
                i_2.e(savedState2, "savedState");
                if (state2 != null) {
                    Lesson.Content.Fragments fragments2 = state2.currentContent.d();
                    ShortQuiz shortQuiz2 = null;
                    if (fragments2 != null) {
                        shortQuiz2 = fragments2.shortQuiz;
                    }
                    // If the current content holds no ShortQuiz, the value is discarded but the
                    // save still runs.
                    if (shortQuiz2 != null) {
                        shortQuiz2.userReaction = reactionType2;
                    }
                    state2.shareEvent.j(null);
                    SavedStateExtensionsKt.setSavedJson(savedState2, "saved_current_content", state2.currentContent.d());
                    return;
                }
                return;
        }
    }
}
