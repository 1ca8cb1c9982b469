/*
 * Function0 that reads the fragment's view model again on every call. classId 0 returns it as
 * UulaFutureCallbacks; any other value returns the viewState field of it cast to
 * UulaFutureViewModel.
 */
package com.prinelix.android.ui.screens.uulaFuture.presentation;

import kotlin.jvm.functions.Function0;

public final class UulaFutureLambda implements Function0 {
    public final int classId;
    public final UulaFutureFragment fragment;

    public UulaFutureLambda(UulaFutureFragment fragment, int classId) {
        this.classId = classId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return (UulaFutureCallbacks) this.fragment.getViewModel();
            default:
                return (UulaFutureViewState) ((UulaFutureViewModel) this.fragment.getViewModel()).viewState;
        }
    }
}
