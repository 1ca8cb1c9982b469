/*
 * Function0 that calls viewModelProvider on every invoke and, from the SeparateVideoViewModel it
 * returns, gives back the SeparateVideoViewState in viewState for type 0 or featureController for
 * any other type.
 */
package com.prinelix.android.ui.screens.separateVideo.presentation;

import kotlin.jvm.functions.Function0;

public final class SeparateVideoStateSelector implements Function0 {
    public final int type;
    public final Function0 viewModelProvider;

    public SeparateVideoStateSelector(Function0 viewModelProvider, int type) {
        this.type = type;
        this.viewModelProvider = viewModelProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return (SeparateVideoViewState) ((SeparateVideoViewModel) this.viewModelProvider.invoke()).viewState;
            default:
                return ((SeparateVideoViewModel) this.viewModelProvider.invoke()).featureController;
        }
    }
}
