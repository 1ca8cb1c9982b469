/*
 * Turns one Function0 source into another Function0 whose behaviour is chosen by a case number
 * fixed at construction. Every invoke calls the source exactly once. Depending on the case, it
 * then casts the result to a given view model and returns that model's viewState, reads a field
 * off a state object, posts a close-button event to a quiz UI callback, or drops the result.
 * Dispatchers can be stacked: one whose case returns a view state can serve as the source of
 * another that reads a field from that state.
 */
package com.prinelix.android.ui.screens.quiz.presentation.separateQuestion;

import com.prinelix.android.ui.screens.quiz.domain.dto.IFullQuizUICallback;
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizUIEvent;
import com.prinelix.android.ui.screens.shop.presentation.ShopViewModel;
import com.prinelix.android.ui.screens.shop.presentation.ShopViewState;
import com.prinelix.android.ui.screens.shopFilters.presentation.ShopFiltersViewModel;
import com.prinelix.android.ui.screens.shopFilters.presentation.ShopFiltersViewState;
import com.prinelix.android.ui.screens.startApp.greeting_old.presentation.GreetingViewModel;
import com.prinelix.android.ui.screens.startApp.greeting_old.presentation.GreetingViewState;
import com.prinelix.android.ui.screens.startApp.otp.enterByPhone.phoneInput.presentation.EnterByPhoneScreenKt;
import com.prinelix.android.ui.screens.startApp.otp.enterByPhone.phoneInput.presentation.EnterByPhoneViewModel;
import com.prinelix.android.ui.screens.startApp.otp.enterByPhone.phoneInput.presentation.EnterByPhoneViewState;
import com.prinelix.android.ui.screens.startApp.otp.enterByPhone.verification.presentation.EnterVerificationViewModel;
import com.prinelix.android.ui.screens.startApp.otp.enterByPhone.verification.presentation.EnterVerificationViewState;
import com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation.OnboardingViewModel;
import com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation.OnboardingViewState;
import com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation.components.OnboardingFullNameComposeKt;
import com.prinelix.android.ui.screens.startApp.privacyPolicy.presentation.PrivacyPolicyViewModel;
import com.prinelix.android.ui.screens.startApp.privacyPolicy.presentation.PrivacyPolicyViewState;
import com.prinelix.android.ui.screens.startApp.startScreen.presentation.StartScreenViewModel;
import com.prinelix.android.ui.screens.startApp.startScreen.presentation.StartScreenViewState;
import com.prinelix.android.ui.screens.startApp.termsOfUse.presentation.TermsOfUseViewModel;
import com.prinelix.android.ui.screens.startApp.termsOfUse.presentation.TermsOfUseViewState;
import com.prinelix.android.ui.screens.storyQuiz.presentation.StoryQuizViewModel;
import com.prinelix.android.ui.screens.storyQuiz.presentation.StoryQuizViewState;
import com.prinelix.android.ui.screens.storyQuiz.presentation.components.QuizAnswerKt;
import com.prinelix.android.ui.screens.studyGuides.presentation.StudyGuidesViewModel;
import com.prinelix.android.ui.screens.studyGuides.presentation.StudyGuidesViewState;
import com.prinelix.android.ui.screens.subscriptionBilling.presentation.SubscriptionBillingViewModel;
import com.prinelix.android.ui.screens.subscriptionBilling.presentation.SubscriptionBillingViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenActionDispatcher implements Function0 {
    public final int caseId;
    public final Function0 source;

    public ScreenActionDispatcher(Function0 source, int caseId) {
        this.caseId = caseId;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // This is the result of every case that breaks out of the switch, so callers of those
        // cases get Unit, never the source's value.
        Unit unit = Unit.INSTANCE;
        Function0 function0 = this.source;
        // The reads of the Kt files' static fields only make sure those classes are initialized.
        switch (this.caseId) {
            // Case 0 needs the source to yield an IFullQuizUICallback and reports a close-button
            // click to it. Any other result throws ClassCastException.
            case 0:
                ((IFullQuizUICallback) function0.invoke()).onQuizUIEvent(QuizUIEvent.CloseButtonClicked.INSTANCE);
                break;
            // Cases 1, 3, 4, 11, 19, 20, 22 and 26 to 28 run the source only for its side effects
            // and discard what it returns.
            case 1:
                function0.invoke();
                break;
            case 2:
                // Cases that return viewState, such as this one, read the field at call time, so
                // repeated invokes follow the model's latest state. Each cast throws
                // ClassCastException if the source yields a different view model type.
                return (ShopViewState) ((ShopViewModel) function0.invoke()).viewState;
            case 3:
                function0.invoke();
                break;
            case 4:
                function0.invoke();
                break;
            case 5:
                return (ShopFiltersViewState) ((ShopFiltersViewModel) function0.invoke()).viewState;
            case 6:
                return (GreetingViewState) ((GreetingViewModel) function0.invoke()).viewState;
            // Cases 7 and 9 behave identically: they touch EnterByPhoneScreenKt, then return the
            // EnterByPhoneViewModel's viewState.
            case 7: {
                float dimension = EnterByPhoneScreenKt.dimension;
                return (EnterByPhoneViewState) ((EnterByPhoneViewModel) function0.invoke()).viewState;
            }
            // Case 8 touches the same class but, like the plain cases, discards the source's
            // result and yields Unit.
            case 8: {
                float dimension = EnterByPhoneScreenKt.dimension;
                function0.invoke();
                break;
            }
            case 9: {
                float dimension = EnterByPhoneScreenKt.dimension;
                return (EnterByPhoneViewState) ((EnterByPhoneViewModel) function0.invoke()).viewState;
            }
            case 10:
                return (EnterVerificationViewState) ((EnterVerificationViewModel) function0.invoke()).viewState;
            case 11:
                function0.invoke();
                break;
            case 12:
                return (OnboardingViewState) ((OnboardingViewModel) function0.invoke()).viewState;
            case 13:
                // Case 13 needs the source to yield an OnboardingViewState itself rather than a
                // view model. A dispatcher built with case 12 as its source satisfies this, and
                // the state's pageCount is returned.
                return ((OnboardingViewState) function0.invoke()).pageCount;
            // Cases 14 and 15 are identical: they touch OnboardingFullNameComposeKt, run the
            // source and return Unit.
            case 14: {
                float dimension = OnboardingFullNameComposeKt.dimension;
                function0.invoke();
                break;
            }
            case 15: {
                float dimension = OnboardingFullNameComposeKt.dimension;
                function0.invoke();
                break;
            }
            case 16:
                return (PrivacyPolicyViewState) ((PrivacyPolicyViewModel) function0.invoke()).viewState;
            case 17:
                return (StartScreenViewState) ((StartScreenViewModel) function0.invoke()).viewState;
            case 18:
                return (TermsOfUseViewState) ((TermsOfUseViewModel) function0.invoke()).viewState;
            case 19:
                function0.invoke();
                break;
            case 20:
                function0.invoke();
                break;
            // Same pattern with QuizAnswerKt: the class is touched, the source is run, and Unit is
            // returned.
            case 21: {
                float dimension = QuizAnswerKt.dimension;
                function0.invoke();
                break;
            }
            case 22:
                function0.invoke();
                break;
            case 23:
                return (StoryQuizViewState) ((StoryQuizViewModel) function0.invoke()).viewState;
            case 24:
                // Like case 13, case 24 takes a state from the source, here a StoryQuizViewState,
                // and returns its sourceFlow field. A case 23 dispatcher can supply that state.
                return ((StoryQuizViewState) function0.invoke()).sourceFlow;
            case 25:
                return (StudyGuidesViewState) ((StudyGuidesViewModel) function0.invoke()).viewState;
            case 26:
                function0.invoke();
                break;
            case 27:
                function0.invoke();
                break;
            case 28:
                function0.invoke();
                break;
            // Every id not matched above, including negative values and values over 28, lands
            // here. For example, id 29 with a ShopViewModel source throws ClassCastException
            // rather than doing nothing.
            default:
                return (SubscriptionBillingViewState) ((SubscriptionBillingViewModel) function0.invoke()).viewState;
        }
        return unit;
    }
}
