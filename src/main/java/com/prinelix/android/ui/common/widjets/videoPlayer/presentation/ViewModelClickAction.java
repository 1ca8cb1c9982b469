/*
 * Turns a click into a UI event on the video player view model, fetching the view model from the
 * provider on every call. Variants 0 to 2 all send PlayerClicked, 3 sends SkipButtonClicked, and
 * every other value sends CancelButtonClicked. The result is always Unit.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation;

import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.CancelButtonClicked;
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.PlayerClicked;
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.SkipButtonClicked;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelClickAction implements Function0 {
    public final int variant;
    /**
     * Invoked each time the action runs, so the event reaches whatever view model the provider
     * returns at click time, not one fixed at construction.
     */
    public final Function0 viewModelProvider;

    public ViewModelClickAction(Function0 viewModelProvider, int variant) {
        this.variant = variant;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((VideoPlayerContract.ViewModel) this.viewModelProvider.invoke()).onUIEvent(PlayerClicked.INSTANCE);
                break;
            case 1:
                ((VideoPlayerContract.ViewModel) this.viewModelProvider.invoke()).onUIEvent(PlayerClicked.INSTANCE);
                break;
            case 2:
                ((VideoPlayerContract.ViewModel) this.viewModelProvider.invoke()).onUIEvent(PlayerClicked.INSTANCE);
                break;
            case 3:
                ((VideoPlayerContract.ViewModel) this.viewModelProvider.invoke()).onUIEvent(SkipButtonClicked.INSTANCE);
                break;
            default:
                ((VideoPlayerContract.ViewModel) this.viewModelProvider.invoke()).onUIEvent(CancelButtonClicked.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}
