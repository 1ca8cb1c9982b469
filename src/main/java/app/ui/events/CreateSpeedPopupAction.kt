/*
 * Builds the playback-speed popup on each call: a PopupMenu anchored to the ivSpeed image within
 * the player's root view, filled with the speed items from the view model's state.
 */
package app.ui.events

import android.widget.ImageView
import com.prinelix.android.R
import com.prinelix.android.screens.common.widjets.lessonContentView.presentation.videoPlayerView.presentation.VideoPlayerView
import popupmenu.PopupMenu

class CreateSpeedPopupAction(private val videoView: VideoPlayerView) : Function0<PopupMenu> {

    override fun invoke(): PopupMenu {
        return PopupMenu(
            videoView.videoPlayerViewModel.resourceUtils,
            videoView.rootView,
            videoView.findViewById<ImageView>(R.id.ivSpeed),
            0
        ).apply {
            // The cast requires the view model's state to be a VideoPlayerViewState, and any other
            // type throws ClassCastException.
            setItems((videoView.videoPlayerViewModel.state as VideoPlayerViewState).speedMenuItems)
        }
    }

}
