/*
 * Zero-argument action lambda bound to a StreamPreparationViewModel. Variant 0 starts the stream
 * connection. Any other variant reports a generic error through the view model's API error
 * handling and then leaves the screen. Both paths return Unit.
 */
package com.prinelix.android.ui.screens.streamPreparation.presentation;

import androidx.navigation.NavHostController;

import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;
import com.prinelix.android.R;
import com.prinelix.android.arch.domain.dto.ApiError;
import com.prinelix.android.arch.domain.interactor.IApiErrorCallback;
import com.prinelix.android.ui.controllers.navigation.presentation.IBaseNavigationController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StreamPreparationActionLambda implements Function0 {
    // Selects which action this lambda runs.
    public final int variant;
    public final StreamPreparationViewModel viewModel;

    public StreamPreparationActionLambda(StreamPreparationViewModel streamPreparationViewModel, int i) {
        this.variant = i;
        this.viewModel = streamPreparationViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                int i = StreamPreparationViewModel.INITIAL_STATE;
                this.viewModel.connectToStream();
                return unit;
            default:
                StreamPreparationViewModel model = this.viewModel;
                // The message text is looked up through the view model's resource helper, so it
                // follows the current locale's string resources.
                String message = model.resourceUtils.getString(R.string.generic_error_message);
                // Mask 14 is 2 + 4 + 8, which marks the three trailing parameters as defaulted.
                // The false, null and null passed here are placeholders, and only the ApiError is
                // taken as given.
                IApiErrorCallback.DefaultImpls.onApiError$default(model, new ApiError(message), false, null, null, 14);
                IBaseNavigationController iBaseNavigationController = model.navigationController;
                // A NavHostController goes through the instrumented
                // NavigationController.popBackStack helper; any other controller uses its own
                // navigateBack.
                if (iBaseNavigationController instanceof NavHostController) {
                    NavigationController.popBackStack((NavHostController) iBaseNavigationController);
                    return unit;
                }
                iBaseNavigationController.navigateBack();
                return unit;
        }
    }
}
