/*
 * Opens or closes the playback speed popup from a nullable flag. True fills the popup with
 * viewState.speedMenuItems, shows it and hooks a PlayerDismissListener; false or null dismisses
 * it.
 */
package app.ui.events

import com.prinelix.android.screens.common.widjets.lessonContentView.presentation.videoPlayerView.presentation.VideoPlayerView
import kotlin.jvm.internal.Lambda

class PopupMenuPresenter(private val videoPlayer: VideoPlayerView, private val viewState: VideoPlayerViewState): Lambda<Unit>(1), (Boolean?) -> Unit {
    override fun invoke(isListShown: Boolean?) {
        if (isListShown == true) {
            VideoPlayerView.getSpeedRatePopup(videoPlayer).apply {
                setItems(viewState.speedMenuItems)
                show()
                popupWindow?.setOnDismissListener(PlayerDismissListener(viewState, videoPlayer))
            }
        } else VideoPlayerView.getSpeedRatePopup(videoPlayer).dismiss()
    }
}
