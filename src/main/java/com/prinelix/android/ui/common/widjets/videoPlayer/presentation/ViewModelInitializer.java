/*
 * Deferred initialisers and actions bound to one VideoPlayerViewModel. Variants 0 and 1 reset the
 * layout mode to -1 and return Unit. Variant 2 builds an AudioFocusUtil from the view model's
 * context and its buffering flow. Any other value builds a PlaybackJobHandler on the view model's
 * scope.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation;

import androidx.lifecycle.ViewModelKt;

import com.prinelix.android.arch.utils.AudioFocusUtil;
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.PlaybackJobHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class ViewModelInitializer implements Function0 {
    public final int variant;
    public final VideoPlayerViewModel model;

    public ViewModelInitializer(VideoPlayerViewModel videoPlayerViewModel, int i) {
        this.variant = i;
        this.model = videoPlayerViewModel;
    }

    @Override
    public final Object invoke() {
        VideoPlayerViewModel videoPlayerViewModel;
        switch (this.variant) {
            case 0:
                videoPlayerViewModel = this.model;
                videoPlayerViewModel.setLayoutMode(-1);
                break;
            case 1:
                videoPlayerViewModel = this.model;
                videoPlayerViewModel.setLayoutMode(-1);
                break;
            case 2:
                videoPlayerViewModel = this.model;
                // The isBuffering flow is cast to MutableStateFlow, so AudioFocusUtil receives the
                // same flow object typed as writable; the cast throws ClassCastException if that
                // flow is not mutable.
                return new AudioFocusUtil(videoPlayerViewModel.resourceUtils.contextProvider.context,
                        (MutableStateFlow) (StateFlow) ((VideoPlayerFlows) videoPlayerViewModel.viewModelFlows).isBuffering);
            default:
                videoPlayerViewModel = this.model;
                return new PlaybackJobHandler(ViewModelKt.getViewModelScope(videoPlayerViewModel));
        }
        return Unit.INSTANCE;
    }
}
