/*
 * A zero-argument function that fetches one dependency from the view model's entry point, chosen
 * by a fixed index. Each instance captures one view model and one index at construction. Every
 * invoke call goes back to getEntryPoint, so the result is whatever the entry point returns at
 * that moment.
 */
package com.prinelix.android.ui.screens.indoxDetails.presentation;

import kotlin.jvm.functions.Function0;

public final class InboxDetailsStateSelector implements Function0 {
    /**
     * Index values 0 to 8 pick the listed dependencies in order, for example 4 yields
     * resourceProvider.
     */
    public final int index;
    public final BaseInboxDetailsViewModel model;

    @Override
    public final Object invoke() {
        int index = this.index;
        BaseInboxDetailsViewModel viewModel = this.model;
        switch (index) {
            case 0:
                return viewModel.getEntryPoint().inboxInteractor();
            case 1:
                return viewModel.getEntryPoint().videoInteractor();
            case 2:
                return viewModel.getEntryPoint().userInteractor();
            case 3:
                return viewModel.getEntryPoint().analyticsInteractor();
            case 4:
                return viewModel.getEntryPoint().resourceProvider();
            case 5:
                return viewModel.getEntryPoint().dispatcherProvider();
            case 6:
                return viewModel.getEntryPoint().navigationInteractor();
            case 7:
                return viewModel.getEntryPoint().settingsInteractor();
            case 8:
                return viewModel.getEntryPoint().errorHandler();
            // Any index outside 0 to 8, including negatives or 9 and above, falls through to
            // connectivityInteractor.
            default:
                return viewModel.getEntryPoint().connectivityInteractor();
        }
    }

    public InboxDetailsStateSelector(BaseInboxDetailsViewModel viewModel, int index) {
        this.index = index;
        this.model = viewModel;
    }
}
