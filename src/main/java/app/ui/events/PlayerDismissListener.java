/*
 * When the popup closes while the player is in full-screen layout, marks the speed menu closed and
 * asks the player view to update its screen state; in other layouts dismissal changes nothing.
 */
package app.ui.events;

import android.widget.PopupWindow;

import com.prinelix.android.screens.common.widjets.lessonContentView.presentation.videoPlayerView.presentation.VideoPlayerView;

import quiz2.PlayerLayout;

public final class PlayerDismissListener implements PopupWindow.OnDismissListener {

    public final VideoPlayerViewState playerState;

    public final VideoPlayerView playerView;

    public PlayerDismissListener(VideoPlayerViewState playerState, VideoPlayerView playerView) {
        this.playerState = playerState;
        this.playerView = playerView;
    }

    @Override
    public void onDismiss() {
        VideoPlayerViewState playerState = this.playerState;
        VideoPlayerView playerView = this.playerView;
        // A null screenMode value counts as not full screen.
        if (playerState.screenMode.getValue() == PlayerLayout.FULL_SCREEN) {
            playerState.isSpeedMenuOpen().setValue(Boolean.FALSE);
            playerView.updateScreenState();
        }
    }
}
