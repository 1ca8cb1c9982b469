/*
 * Wraps one view model and an integer id into a no-argument Kotlin function, so a single class can
 * stand in for several zero-argument callbacks; invoke reads the id on every call and either
 * fetches a dependency from the view model's entry point or steps navigation back.
 */
package com.prinelix.android.ui.screens.profile.profileSettings.presentation;

import androidx.navigation.NavHostController;

import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;
import com.prinelix.android.ui.controllers.navigation.presentation.IBaseNavigationController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Resolves a dependency of the view model's entry point by action id;
 * any other id navigates back.
 */
public final class ProfileSettingsEntryAction implements Function0 {
    /**
     * Chooses the branch in invoke: 0 to 4 each select one entry-point getter, and every other
     * value, negatives included, triggers back navigation.
     */
    public final int actionId;
    public final BaseProfileSettingsViewModel model;

    public ProfileSettingsEntryAction(BaseProfileSettingsViewModel baseProfileSettingsViewModel, int actionId) {
        this.actionId = actionId;
        this.model = baseProfileSettingsViewModel;
    }

    /**
     * Returns the getter's result as Object for ids 0 to 4 and Unit.INSTANCE after navigating; the
     * entry point is read through entryPoint$delegate and cast on each call rather than stored in
     * this object.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int action = this.actionId;
        BaseProfileSettingsViewModel baseProfileSettingsViewModel = this.model;
        switch (action) {
            case 0: {
                int defaultId = BaseProfileSettingsViewModel.DEFAULT_ID;
                return ((BaseProfileSettingsViewModel.BaseProfileSettingsEntryPoint) baseProfileSettingsViewModel.entryPoint$delegate.getValue()).getIntercomController();
            }
            case 1: {
                int defaultId = BaseProfileSettingsViewModel.DEFAULT_ID;
                return ((BaseProfileSettingsViewModel.BaseProfileSettingsEntryPoint) baseProfileSettingsViewModel.entryPoint$delegate.getValue()).getResourceUtils();
            }
            case 2: {
                int defaultId = BaseProfileSettingsViewModel.DEFAULT_ID;
                return ((BaseProfileSettingsViewModel.BaseProfileSettingsEntryPoint) baseProfileSettingsViewModel.entryPoint$delegate.getValue()).getAnalyticsController();
            }
            // For example, new ProfileSettingsEntryAction(model, 3).invoke() yields the cache
            // controller from the entry point.
            case 3: {
                int defaultId = BaseProfileSettingsViewModel.DEFAULT_ID;
                return ((BaseProfileSettingsViewModel.BaseProfileSettingsEntryPoint) baseProfileSettingsViewModel.entryPoint$delegate.getValue()).getCacheController();
            }
            case 4: {
                int defaultId = BaseProfileSettingsViewModel.DEFAULT_ID;
                return ((BaseProfileSettingsViewModel.BaseProfileSettingsEntryPoint) baseProfileSettingsViewModel.entryPoint$delegate.getValue()).getFeatureController();
            }
            default: {
                int defaultId = BaseProfileSettingsViewModel.DEFAULT_ID;
                IBaseNavigationController navigationController = baseProfileSettingsViewModel.getNavigationController();
                // A NavHostController is popped through New Relic's instrumented
                // NavigationController.popBackStack; any other IBaseNavigationController uses its
                // own navigateBack instead.
                NavHostController navHostController = navigationController instanceof NavHostController ? (NavHostController) navigationController : null;
                if (navHostController == null) {
                    navigationController.navigateBack();
                } else {
                    NavigationController.popBackStack(navHostController);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
