/*
 * Maps a fixed integer selector to one action on the view model: selectors 0 through 5 each fetch
 * one dependency from the model's entry point, while any other value discards changes and
 * navigates back. Every invoke call asks getEntryPoint again, so the selector is the only state
 * this object keeps besides the model reference.
 */
package com.prinelix.android.ui.screens.profile.addressDetails.presentation;

import androidx.navigation.NavHostController;

import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;
import com.prinelix.android.ui.controllers.navigation.presentation.IBaseNavigationController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Lazy providers and the back action of AddressDetailsViewModel, picked by selector.
public final class AddressDetailsInvoker implements Function0
{
    /**
     * Set once in the constructor: 0 update address interactor, 1 user interactor, 2 analytics
     * controller, 3 location interactor, 4 resource provider, 5 dispatcher provider; any other
     * value, such as 6 or -1, runs the back action.
     */
    public final int selector;
    public final AddressDetailsViewModel viewModel;

    public AddressDetailsInvoker(final AddressDetailsViewModel viewModel, final int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        final AddressDetailsViewModel model = this.viewModel;
        switch (this.selector) {
            case 0: {
                final int defaultIndex = AddressDetailsViewModel.defaultIndex;
                return model.getEntryPoint().updateAddressInteractor();
            }
            case 1: {
                final int defaultIndex = AddressDetailsViewModel.defaultIndex;
                return model.getEntryPoint().userInteractor();
            }
            case 2: {
                final int defaultIndex = AddressDetailsViewModel.defaultIndex;
                return model.getEntryPoint().analyticsController();
            }
            case 3: {
                final int defaultIndex = AddressDetailsViewModel.defaultIndex;
                return model.getEntryPoint().locationInteractor();
            }
            case 4: {
                final int defaultIndex = AddressDetailsViewModel.defaultIndex;
                return model.getEntryPoint().resourceProvider();
            }
            case 5: {
                final int defaultIndex = AddressDetailsViewModel.defaultIndex;
                return model.getEntryPoint().dispatcherProvider();
            }
            default: {
                final int defaultIndex = AddressDetailsViewModel.defaultIndex;
                // Discarding runs before navigation, so pending edits are already dropped even if
                // the navigation call that follows throws.
                model.discardChanges();
                final IBaseNavigationController navController = model.navigationController;
                // A NavHostController is popped through the imported
                // NavigationController.popBackStack wrapper; every other IBaseNavigationController
                // uses its own navigateBack.
                if (!(navController instanceof NavHostController)) {
                    navController.navigateBack();
                }
                else {
                    NavigationController.popBackStack((NavHostController)navController);
                }
                // Returns Unit.INSTANCE so the back action fits the Object result of Function0,
                // the same as the provider branches.
                return Unit.INSTANCE;
            }
        }
    }
}
