/*
 * Maps a video practice state plus three layout flags to a PracticeModalType, returning null when
 * no modal type applies.
 */
package com.prinelix.android.ui.common.widjets.practiceAfterVideo.presentation;

import com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto.PracticeModalType;
import com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto.VideoPracticeState;

import kotlin.jvm.functions.Function0;

public final class PracticeModalTypeResolver implements Function0 {

    public final VideoPracticeState state;
    public final boolean fullscreenEnabled;
    public final boolean isTablet;
    public final boolean showLarge;

    public PracticeModalTypeResolver(VideoPracticeState state, boolean fullscreenEnabled, boolean isTablet, boolean showLarge) {
        this.state = state;
        this.fullscreenEnabled = fullscreenEnabled;
        this.isTablet = isTablet;
        this.showLarge = showLarge;
    }

    @Override
    public final Object invoke() {
        VideoPracticeState videoState = state;
        if (videoState != null) {
            boolean isFullscreenPractice = videoState.isFullscreen();
            // On tablets with fullscreen enabled, the answer depends only on the state's
            // fullscreen flag and showLarge is ignored. A fullscreen practice gives the large
            // tablet type; otherwise the small one is returned.
            if (isTablet && fullscreenEnabled && isFullscreenPractice) {
                return PracticeModalType.FULLSCREEN_TABLET_LARGE;
            }
            if (isTablet && fullscreenEnabled && !isFullscreenPractice) {
                return PracticeModalType.FULLSCREEN_TABLET_SMALL;
            }
            PracticeModalType practiceModalType = null;
            // Off tablets, a type is chosen only when both fullscreenEnabled and showLarge are
            // true. For example, a phone with fullscreen enabled, showLarge false and a fullscreen
            // practice matches neither test and returns null.
            if (!isTablet && fullscreenEnabled && isFullscreenPractice && showLarge) {
                practiceModalType = PracticeModalType.FULLSCREEN_MOBILE_LARGE;
            } else if (!isTablet && fullscreenEnabled && !isFullscreenPractice && showLarge) {
                practiceModalType = PracticeModalType.FULLSCREEN_MOBILE_SMALL;
            }
            return practiceModalType;
        }
        // A null state yields null whatever the flags are.
        return null;
    }
}
