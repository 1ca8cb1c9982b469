/*
 * Turns a tap or gesture on a player control into a call of the shared onEvent callback with the
 * matching player event. Each instance is bound to one event by kind, so a control gets a
 * no-argument action without building its own lambda. invoke calls the callback directly on the
 * caller's thread and always returns Unit.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation;

import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.BookmarkClicked;
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.CommentClicked;
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.FullScreenClicked;
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.MainControlClicked;
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.NextClicked;
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.PlayerClicked;
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.PrevClicked;
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.RewindBackClicked;
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.RewindForwardClicked;
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.TemporaryAccelerationStart;
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.TemporaryAccelerationStop;
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoSpeedIconClicked;
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoSpeedPopupDismissed;
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.components.fullscreenCommentButton.FullscreenCommentButtonState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class VideoPlayerEventAction implements Function0 {
    // Selects which player event invoke() sends.
    public final int kind;
    public final Function1 $onEvent;

    /**
     * One onEvent callback receives every event kind. Kinds 0 to 11 map to specific events, and
     * any other value, negative or 12 and up, sends NextClicked.
     */
    public VideoPlayerEventAction(Function1 function1, int i) {
        this.kind = i;
        this.$onEvent = function1;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                float f = UULAVideoPlayerKt.controlsSpacing;
                // Most branches pass the static instance field of the event class, so repeated
                // taps deliver the same object each time.
                this.$onEvent.invoke(RewindForwardClicked.instance);
                return unit;
            case 1:
                float f2 = UULAVideoPlayerKt.controlsSpacing;
                this.$onEvent.invoke(RewindBackClicked.instance);
                return unit;
            case 2:
                float f3 = UULAVideoPlayerKt.controlsSpacing;
                this.$onEvent.invoke(PlayerClicked.instance);
                return unit;
            case 3:
                float f4 = UULAVideoPlayerKt.controlsSpacing;
                // Kinds 3 and 4 send the start and stop of temporary acceleration as separate
                // actions, so a gesture handler needs one instance of each.
                this.$onEvent.invoke(TemporaryAccelerationStart.instance);
                return unit;
            case 4:
                float f5 = UULAVideoPlayerKt.controlsSpacing;
                this.$onEvent.invoke(TemporaryAccelerationStop.instance);
                return unit;
            case 5:
                float f6 = UULAVideoPlayerKt.controlsSpacing;
                // Kinds 5 and 6 likewise split the speed popup into an icon-click event and a
                // dismiss event.
                this.$onEvent.invoke(VideoSpeedIconClicked.instance);
                return unit;
            case 6:
                float f7 = UULAVideoPlayerKt.controlsSpacing;
                this.$onEvent.invoke(VideoSpeedPopupDismissed.instance);
                return unit;
            case 7:
                float f8 = UULAVideoPlayerKt.controlsSpacing;
                this.$onEvent.invoke(BookmarkClicked.instance);
                return unit;
            case 8:
                float f9 = UULAVideoPlayerKt.controlsSpacing;
                this.$onEvent.invoke(FullScreenClicked.instance);
                return unit;
            case 9:
                float f10 = UULAVideoPlayerKt.controlsSpacing;
                // This is the only event built new on every call, and it always carries the
                // COLLAPSED button state.
                this.$onEvent.invoke(new CommentClicked(FullscreenCommentButtonState.COLLAPSED));
                return unit;
            case 10:
                float f11 = UULAVideoPlayerKt.controlsSpacing;
                this.$onEvent.invoke(MainControlClicked.instance);
                return unit;
            case 11:
                float f12 = UULAVideoPlayerKt.controlsSpacing;
                // Previous is kind 11 and next is the default branch, so an out-of-range kind
                // sends next rather than failing.
                this.$onEvent.invoke(PrevClicked.instance);
                return unit;
            default:
                float f13 = UULAVideoPlayerKt.controlsSpacing;
                this.$onEvent.invoke(NextClicked.instance);
                return unit;
        }
    }
}
