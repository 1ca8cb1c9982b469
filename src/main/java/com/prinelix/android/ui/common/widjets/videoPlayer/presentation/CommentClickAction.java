/*
 * Forwards comment and referenced-video clicks to the video player view model obtained from the
 * provider. Variant 0 casts data to a FullscreenCommentButtonState and wraps it in CommentClicked.
 * Any other variant reads the current VideoReferenceItem out of a MutableState and sends
 * ReferVideoNotificationClicked with its video id.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation;

import androidx.compose.runtime.MutableState;

import com.prinelix.android.ui.common.widjets.referToAnotherVideo.domain.dto.VideoReferenceItem;
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.CommentClicked;
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.ReferVideoNotificationClicked;
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.components.fullscreenCommentButton.FullscreenCommentButtonState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CommentClickAction implements Function0 {
    public final int variant;
    public final Function0 viewModelProvider;
    /**
     * Type depends on variant: a FullscreenCommentButtonState for 0, and a MutableState holding a
     * VideoReferenceItem otherwise; a mismatch throws ClassCastException at click time.
     */
    public final Object data;

    public CommentClickAction(Function0 function0, Object obj, int i) {
        this.variant = i;
        this.viewModelProvider = function0;
        this.data = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((VideoPlayerContract.ViewModel) this.viewModelProvider.invoke()).onUIEvent(new CommentClicked((FullscreenCommentButtonState) this.data));
                break;
            default:
                // The view model is fetched before the state is checked, so the provider runs even
                // when no event is sent.
                VideoPlayerContract.ViewModel viewModel = (VideoPlayerContract.ViewModel) this.viewModelProvider.invoke();
                VideoReferenceItem videoReferenceItem = (VideoReferenceItem) ((MutableState) this.data).getValue();
                // Only notify when a referenced video with an id is present
                if (videoReferenceItem != null) {
                    String videoId = videoReferenceItem.videoId;
                    if (videoId != null) {
                        viewModel.onUIEvent(new ReferVideoNotificationClicked(videoId));
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
