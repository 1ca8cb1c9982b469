/*
 * Handles a speed choice from a popup menu: the selected index is mapped to a VideoSpeedRate, the
 * change is launched on the view model, and the overlay dismiss timer is restarted. The menu
 * argument is only cast, and the listener always returns true.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation;

import com.prinelix.android.arch.presentation.CommonViewModel;
import com.prinelix.android.models.lesson.video.VideoSpeedRate;
import com.prinelix.android.ui.dialogs.popup.presentation.UULAPopUpMenu;

import kotlin.jvm.functions.Function2;

public final class SpeedRateSelectListener implements Function2 {
    public final VideoPlayerViewModel model;

    public SpeedRateSelectListener(VideoPlayerViewModel videoPlayerViewModel) {
        this.model = videoPlayerViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UULAPopUpMenu menu = (UULAPopUpMenu) obj;
        int intValue = ((Integer) obj2).intValue();
        VideoPlayerViewModel videoPlayerViewModel = this.model;
        VideoSpeedRate.Companion companion = VideoSpeedRate.Companion;
        companion.getClass();

        // Index follows VideoSpeedRate declaration order; index 0 picks the first entry, and an
        // index outside the entries throws ArrayIndexOutOfBoundsException.
        VideoSpeedRate videoSpeedRate2 = ((VideoSpeedRate[]) VideoSpeedRate.getEntries().toArray(new VideoSpeedRate[0]))[intValue];

        CommonViewModel.launchWithContext$default(videoPlayerViewModel, null, new VideoPlayerViewModel$1$1(videoPlayerViewModel, videoSpeedRate2, null), 3);

        videoPlayerViewModel.startDismissOverlayTimer();
        return Boolean.TRUE;
    }
}
