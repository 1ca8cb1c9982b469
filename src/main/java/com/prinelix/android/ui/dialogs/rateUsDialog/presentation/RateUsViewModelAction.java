/*
 * A no-argument action that fetches RateUsViewModel from viewModelProvider at call time and
 * branches on actionId. Case 0 starts the view model and launches a coroutine that shows the
 * success message. Case 1 replaces any running submit job, disables the button and launches two
 * coroutines. Every other value triggers a skip.
 */
package com.prinelix.android.ui.dialogs.rateUsDialog.presentation;

import com.prinelix.android.arch.presentation.CommonViewModel;
import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

/** Runs one of the rate-us dialog's button actions, chosen by {@link #actionId}. */
public final class RateUsViewModelAction implements Function0 {
    /**
     * 0 means start, 1 means submit, and any other value means skip; for example, 2 and -1 both go
     * to onSkipClicked.
     */
    public final int actionId;
    /**
     * Invoked again on every action, so each call acts on whatever view model the provider returns
     * at that moment.
     */
    public final Function0 viewModelProvider;

    public RateUsViewModelAction(Function0 viewModelProvider, int actionId) {
        this.actionId = actionId;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public final Object invoke() {
        Unit result;
        switch (actionId) {
            case 0:
                RateUsViewModel viewModel = (RateUsViewModel) viewModelProvider.invoke();
                viewModel.onStart();
                // Runs after onStart, so the success-message coroutine starts only once the start
                // step has been called.
                CommonViewModel.launchWithContext$default(viewModel, null, new RateUsViewModel$showSuccessMessage$1(viewModel, null), 3);
                result = Unit.INSTANCE;
                break;
            case 1:
                RateUsViewModel submittingViewModel = (RateUsViewModel) viewModelProvider.invoke();
                // Cancelling the previous submit job first means a quick second tap drops the
                // first submission, leaving one tracked submit at a time.
                Job job = submittingViewModel.submitJob;
                if (job != null) {
                    ((JobSupport) job).cancel(null);
                }
                // The button is disabled before any coroutine is launched, so the UI leaves the
                // enabled state before submission work begins.
                submittingViewModel.updateButtonState(ButtonState.DISABLED);
                // The job is stored so the next submit tap can cancel it.
                submittingViewModel.submitJob = CommonViewModel.launchWithContext$default(submittingViewModel, null, new RateUsViewModel$onSubmitClicked$1(submittingViewModel, null), 3);
                // This second coroutine is not stored, so a later tap does not cancel it.
                CommonViewModel.launchWithContext$default(submittingViewModel, null, new RateUsViewModel$onSubmitClicked$2(submittingViewModel, null), 3);
                result = Unit.INSTANCE;
                break;
            default:
                RateUsViewModel skippingViewModel = (RateUsViewModel) viewModelProvider.invoke();
                skippingViewModel.onSkipClicked();
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }
}
