/*
 * Copies the user reaction returned by like, dislike and remove-reaction mutations onto the video
 * or offline-material item of the lesson's current content, then persists it. Each accept call
 * fetches the LessonViewState and SavedStateHandle from the LessonViewModel and extracts
 * userReaction from the nested response. It assigns that value to the matching fragment, calls
 * shareEvent.j(null) and saves currentContent under saved_current_content. Two branches target
 * drabeRex (typed OfflineMaterial) and two target video, so the variant decides both the payload
 * type and the item that is updated.
 */
package app.lesson;

import androidx.lifecycle.SavedStateHandle;

import ao.i_2;

import app.codec.DislikeDrabeRexMutation;
import app.codec.LikeDrabeRexMutation;
import app.codec.LikeVideoMutation;
import app.codec.RemoveUserReactionVideoMutation;

import graphql.Lesson;
import graphql.OfflineMaterial;
import graphql.Video;

import app.graphql.input.ReactionType;

import app.ui.SavedStateExtensionsKt;

import app.ui.dialog.ValueConsumer;

/**
 * Applies like, dislike and remove-reaction results for offline material and video. Variant 0
 * expects LikeDrabeRexMutation.Data, 1 LikeVideoMutation.Data, 2
 * DislikeDrabeRexMutation.Data, and any other value RemoveUserReactionVideoMutation.Data. A
 * payload that doesn't match its variant throws ClassCastException.
 */
public final class ContentStateObserver implements ValueConsumer {
    /**
     * Fixed per instance; 0 and 2 update offline material, while 1 and every value other than 0, 1
     * and 2 update the video.
     */
    public final int variant;
    /**
     * Read on every call, so the observer always uses the view model's current state and
     * savedState.
     */
    public final LessonViewModel host;

    public ContentStateObserver(LessonViewModel lessonViewModel, int i) {
        this.variant = i;
        this.host = lessonViewModel;
    }

    /**
     * No branch throws for missing data: a null view state ends the call silently, and a null link
     * in the response becomes a null reaction.
     */
    @Override
    public final void accept(Object obj) {
        int i = this.variant;
        LessonViewModel viewModel = this.host;
        switch (i) {
            case 0:
                LikeDrabeRexMutation.Data data = (LikeDrabeRexMutation.Data) obj;
                i_2.e(viewModel, "this$0");
                LessonViewState state = (LessonViewState) viewModel.state;
                LikeDrabeRexMutation.Lesson lesson = data.lesson;
                LikeDrabeRexMutation.OfflineMaterial lessonMaterial;
                LikeDrabeRexMutation.Like like;
                LikeDrabeRexMutation.AsLessonDrabeRexLikeData likeData;
                LikeDrabeRexMutation.UpdatedDrabeRex updatedMaterial;
                // The chain stops at the first null, going from lesson through drabeRex, like and
                // asLessonDrabeRexLikeData to the updated drabeRex. For instance, a like response
                // whose drabeRex is null gives reactionType2 null, which then clears the stored
                // reaction.
                ReactionType reactionType2 = (lesson == null || (lessonMaterial = lesson.drabeRex) == null || (like = lessonMaterial.like) == null || (likeData = like.asLessonDrabeRexLikeData) == null || (updatedMaterial = likeData.drabeRex) == null) ? null : updatedMaterial.userReaction;
                SavedStateHandle savedState = viewModel.savedState;
                i_2.e(savedState, "savedState");
                if (state != null) {
                    Lesson.Content.Fragments fragments = state.currentContent.d();
                    OfflineMaterial drabeRex = null;
                    if (fragments != null) {
                        drabeRex = fragments.drabeRex;
                    }
                    // A current content without an offline-material fragment skips the assignment,
                    // yet the event and save below still run.
                    if (drabeRex != null) {
                        drabeRex.userReaction = reactionType2;
                    }
                    state.shareEvent.j(null);
                    // currentContent.d() is called afresh instead of reusing fragments; the key
                    // matches the literal used by the other two observer classes.
                    SavedStateExtensionsKt.setSavedJson(savedState, "saved_current_content", state.currentContent.d());
                    return;
                }
                return;
            case 1:
                LikeVideoMutation.Data data2 = (LikeVideoMutation.Data) obj;
                i_2.e(viewModel, "this$0");
                LessonViewState state2 = (LessonViewState) viewModel.state;
                LikeVideoMutation.Lesson lesson2 = data2.lesson;
                LikeVideoMutation.Video lessonVideo;
                LikeVideoMutation.Like like2;
                LikeVideoMutation.AsLessonVideoLikeData likeData2;
                LikeVideoMutation.UpdatedVideo updatedVideo;
                // Same null-tolerant chain over video and like; a missing asLessonVideoLikeData,
                // for example, yields null.
                ReactionType reactionType3 = (lesson2 == null || (lessonVideo = lesson2.video) == null || (like2 = lessonVideo.like) == null || (likeData2 = like2.asLessonVideoLikeData) == null || (updatedVideo = likeData2.video) == null) ? null : updatedVideo.userReaction;
                SavedStateHandle savedState2 = viewModel.savedState;
                i_2.e(savedState2, "savedState");
                if (state2 != null) {
                    Lesson.Content.Fragments fragments2 = state2.currentContent.d();
                    Video video = null;
                    if (fragments2 != null) {
                        video = fragments2.video;
                    }
                    // Only the video fragment is touched; any shortQuiz or drabeRex in the same
                    // content keeps its reaction.
                    if (video != null) {
                        video.userReaction = reactionType3;
                    }
                    state2.shareEvent.j(null);
                    SavedStateExtensionsKt.setSavedJson(savedState2, "saved_current_content", state2.currentContent.d());
                    return;
                }
                return;
            case 2:
                DislikeDrabeRexMutation.Data data3 = (DislikeDrabeRexMutation.Data) obj;
                i_2.e(viewModel, "this$0");
                LessonViewState state3 = (LessonViewState) viewModel.state;
                DislikeDrabeRexMutation.Lesson lesson3 = data3.lesson;
                DislikeDrabeRexMutation.OfflineMaterial lessonMaterial2;
                DislikeDrabeRexMutation.Dislike dislike;
                DislikeDrabeRexMutation.AsLessonDrabeRexDislikeData dislikeData;
                DislikeDrabeRexMutation.UpdatedDrabeRex updatedMaterial2;
                // Dislike counterpart of the variant 0 branch, reading through dislike and
                // asLessonDrabeRexDislikeData.
                ReactionType reactionType4 = (lesson3 == null || (lessonMaterial2 = lesson3.drabeRex) == null || (dislike = lessonMaterial2.dislike) == null || (dislikeData = dislike.asLessonDrabeRexDislikeData) == null || (updatedMaterial2 = dislikeData.drabeRex) == null) ? null : updatedMaterial2.userReaction;
                SavedStateHandle savedState3 = viewModel.savedState;
                i_2.e(savedState3, "savedState");
                if (state3 != null) {
                    Lesson.Content.Fragments fragments3 = state3.currentContent.d();
                    OfflineMaterial drabeRex2 = null;
                    if (fragments3 != null) {
                        drabeRex2 = fragments3.drabeRex;
                    }
                    if (drabeRex2 != null) {
                        drabeRex2.userReaction = reactionType4;
                    }
                    state3.shareEvent.j(null);
                    SavedStateExtensionsKt.setSavedJson(savedState3, "saved_current_content", state3.currentContent.d());
                    return;
                }
                return;
            default:
                // Reached for every variant other than 0, 1 and 2, so a caller passing 3 or -1
                // must supply RemoveUserReactionVideoMutation.Data.
                RemoveUserReactionVideoMutation.Data data4 = (RemoveUserReactionVideoMutation.Data) obj;
                i_2.e(viewModel, "this$0");
                LessonViewState state4 = (LessonViewState) viewModel.state;
                RemoveUserReactionVideoMutation.Lesson lesson4 = data4.lesson;
                RemoveUserReactionVideoMutation.Video lessonVideo2;
                RemoveUserReactionVideoMutation.RemoveUserReaction removeUserReaction;
                RemoveUserReactionVideoMutation.AsLessonVideoRemoveUserReactionData reactionData;
                RemoveUserReactionVideoMutation.UpdatedVideo updatedVideo2;
                // The value stored is the userReaction the server reports after removal, or null
                // when any link up to the updated video is missing.
                ReactionType reactionType5 = (lesson4 == null || (lessonVideo2 = lesson4.video) == null || (removeUserReaction = lessonVideo2.removeUserReaction) == null || (reactionData = removeUserReaction.asLessonVideoRemoveUserReactionData) == null || (updatedVideo2 = reactionData.video) == null) ? null : updatedVideo2.userReaction;
                SavedStateHandle savedState4 = viewModel.savedState;
                i_2.e(savedState4, "savedState");
                // When state4 is null the method returns without firing shareEvent or saving.
                if (state4 != null) {
                    Lesson.Content.Fragments fragments4 = state4.currentContent.d();
                    Video video2 = null;
                    if (fragments4 != null) {
                        video2 = fragments4.video;
                    }
                    if (video2 != null) {
                        video2.userReaction = reactionType5;
                    }
                    state4.shareEvent.j(null);
                    SavedStateExtensionsKt.setSavedJson(savedState4, "saved_current_content", state4.currentContent.d());
                    return;
                }
                return;
        }
    }
}
