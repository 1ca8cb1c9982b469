/*
 * Lets a single CommonViewModel be handed out as a Kotlin Function0 typed to one of eight
 * start-app screen view models, chosen by an int index fixed at construction. invoke neither
 * creates nor looks up a model; it only casts the instance it already holds. The caller must
 * therefore pair each index with a model of the matching type, or the cast fails with
 * ClassCastException.
 */
package com.prinelix.android.ui.screens.startApp.navigation;

import com.prinelix.android.arch.presentation.CommonViewModel;
import com.prinelix.android.ui.screens.startApp.greeting_old.presentation.GreetingViewModel;
import com.prinelix.android.ui.screens.startApp.landing.presentation.LandingViewModel;
import com.prinelix.android.ui.screens.startApp.otp.enterByPhone.phoneInput.presentation.LoginViewModel;
import com.prinelix.android.ui.screens.startApp.otp.enterByPhone.verification.presentation.EnterVerificationViewModel;
import com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation.OnboardingViewModel;
import com.prinelix.android.ui.screens.startApp.privacyPolicy.presentation.PrivacyPolicyViewModel;
import com.prinelix.android.ui.screens.startApp.startScreen.presentation.StartScreenViewModel;
import com.prinelix.android.ui.screens.startApp.termsOfUse.presentation.TermsOfUseViewModel;

import kotlin.jvm.functions.Function0;

public final class StartAppViewModelCaster implements Function0 {
    /**
     * Both fields are final, so one instance always yields the same model under the same type;
     * showing another screen takes a new instance.
     */
    public final int screen;
    public final CommonViewModel viewModel;

    public StartAppViewModelCaster(CommonViewModel model, int screen) {
        this.screen = screen;
        viewModel = model;
    }

    // Returns the held view model as the type of the selected start screen.
    @Override
    public final Object invoke() {
        int screen = this.screen;
        CommonViewModel model = viewModel;
        // Example: screen 5 holding a LoginViewModel returns it as LoginViewModel, while screen 5
        // holding a LandingViewModel throws at the cast.
        switch (screen) {
            case 0:
                return (StartScreenViewModel) model;
            case 1:
                return (TermsOfUseViewModel) model;
            case 2:
                return (GreetingViewModel) model;
            case 3:
                return (PrivacyPolicyViewModel) model;
            case 4:
                return (OnboardingViewModel) model;
            case 5:
                return (LoginViewModel) model;
            case 6:
                return (LandingViewModel) model;
            // Any index outside 0 to 6, such as 7 or -1, reaches this branch, so
            // EnterVerificationViewModel also serves as the fallback type.
            default:
                return (EnterVerificationViewModel) model;
        }
    }
}
