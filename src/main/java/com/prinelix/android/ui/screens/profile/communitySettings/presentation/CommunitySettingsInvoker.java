/*
 * Resolves dependencies of BaseCommunitySettingsViewModel on demand from the model's entry point,
 * choosing one by a selector fixed at construction. Selector 0 gives the friends analytics
 * controller, 1 gives the user interactor, and any other value, such as 2 or -1, gives the
 * visibility interactor.
 */
package com.prinelix.android.ui.screens.profile.communitySettings.presentation;

import com.prinelix.android.arch.presentation.CommonViewModel;
import com.prinelix.android.ui.screens.profile.communitySettings.domain.interactor.UpdateProfileVisibilityInteractor;

import kotlin.jvm.functions.Function0;

// Lazy providers of BaseCommunitySettingsViewModel's dependencies, picked by selector.
public final class CommunitySettingsInvoker implements Function0
{
    public final int selector;
    public final BaseCommunitySettingsViewModel viewModel;

    public CommunitySettingsInvoker(final BaseCommunitySettingsViewModel viewModel, final int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        final BaseCommunitySettingsViewModel model = this.viewModel;
        switch (this.selector) {
            case 0: {
                final int defaultCode = BaseCommunitySettingsViewModel.DEFAULT_CODE;
                // The entry point's getValue is read on every call, and the result is cast to
                // BaseCommunitySettingsEntryPoint before the accessor is used.
                return ((BaseCommunitySettingsViewModel.BaseCommunitySettingsEntryPoint)model.entryPoint.getValue()).friendsAnalyticsController();
            }
            case 1: {
                final int defaultCode = BaseCommunitySettingsViewModel.DEFAULT_CODE;
                return ((BaseCommunitySettingsViewModel.BaseCommunitySettingsEntryPoint)model.entryPoint.getValue()).userInteractor();
            }
            default: {
                final int defaultCode = BaseCommunitySettingsViewModel.DEFAULT_CODE;
                final UpdateProfileVisibilityInteractor interactor = ((BaseCommunitySettingsViewModel.BaseCommunitySettingsEntryPoint)model.entryPoint.getValue()).updateVisibilityInteractor();
                // Only the visibility interactor is passed to CommonViewModel.attachInteractor
                // with the model before it is returned; the other two branches return what they
                // fetched unchanged.
                CommonViewModel.attachInteractor(model, interactor);
                return interactor;
            }
        }
    }
}
