/*
 * Packs many small no-argument callbacks into one Function0: the constructor stores a target
 * object and a kind number, and invoke switches on kind, casts target to the type that branch
 * expects, and reads from it or acts on it. Most kinds return a ViewModel, flow or state field;
 * some perform an action and return Unit; several compute layout widths in dp from the shared
 * layout state. A target of the wrong type for its kind fails with ClassCastException, and any
 * unlisted kind falls to the default branch.
 */
package com.prinelix.android.ui.screens.printedExamSimulator.presentation;

import android.util.Size;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.animation.core.Animatable;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.prinelix.android.UULAApp;
import com.prinelix.android.arch.utils.ext.FragmentExtensionKt;
import com.prinelix.android.arch.utils.ext.IntExtensionKt;
import com.prinelix.android.arch.utils.ext.SizeExtKt;
import com.prinelix.android.models.lesson.quiz.QuizPassingTextAnswer;
import com.prinelix.android.ui.common.widjets.compose.CourseCardSize;
import com.prinelix.android.ui.controllers.layout.LayoutControllerFlow;
import com.prinelix.android.ui.controllers.layout.LayoutSharedFlow;
import com.prinelix.android.ui.dialogs.statisticsInformation.presentation.ProfileStatisticsInformationViewModel;
import com.prinelix.android.ui.screens.community.presentation.ProfileCommunityViewModel;
import com.prinelix.android.ui.screens.communityInformation.presentation.ProfileCommunityInformationViewModel;
import com.prinelix.android.ui.screens.friend.presentation.ProfileFriendViewModel;
import com.prinelix.android.ui.screens.profile.addressDetails.presentation.ProfileAddressDetailsViewModel;
import com.prinelix.android.ui.screens.profile.communitySettings.presentation.CommunitySettingsFragment;
import com.prinelix.android.ui.screens.profile.communitySettings.presentation.CommunitySettingsViewModel;
import com.prinelix.android.ui.screens.profile.communitySettings.presentation.ProfileCommunitySettingsViewModel;
import com.prinelix.android.ui.screens.profile.notifications.domain.models.SaveButtonState;
import com.prinelix.android.ui.screens.profile.profileScreen.presentation.ProfileViewModel;
import com.prinelix.android.ui.screens.profile.profileSettings.presentation.ProfileSettingsFlows;
import com.prinelix.android.ui.screens.profile.profileSettings.presentation.ProfileSettingsViewModel;
import com.prinelix.android.ui.screens.profile.profileWrapper.ProfileRootFragment;
import com.prinelix.android.ui.screens.profile.profileWrapper.ProfileRootViewModel;
import com.prinelix.android.ui.screens.profile.purchaseHistory.presentation.PurchaseHistoryViewModel;
import com.prinelix.android.ui.screens.purchase.deeplink.presentation.PurchaseDeeplinkFragment;
import com.prinelix.android.ui.screens.purchase.webView.presentation.PurchaseFragment;
import com.prinelix.android.ui.screens.purchase.webView.presentation.PurchaseFragmentViewModel;
import com.prinelix.android.ui.screens.quiz.presentation.reportProblem.presentation.ReportProblemViewState;
import com.prinelix.android.ui.screens.shop.domain.interactor.ShopInteractor;
import com.prinelix.android.ui.screens.shop.presentation.ShopFragment;
import com.prinelix.android.ui.screens.shop.presentation.ShopViewModel;
import com.prinelix.android.ui.screens.shopFilters.presentation.ShopFiltersFragment;
import com.prinelix.android.ui.screens.shopFilters.presentation.ShopFiltersViewModel;
import com.prinelix.android.ui.screens.shopFilters.presentation.ShopFiltersViewState;
import com.prinelix.android.ui.screens.startApp.countryPicker.domain.interactor.PhoneCountryInteractor;
import com.prinelix.android.ui.screens.startApp.countryPicker.domain.interactor.PhoneCountryInteractor$allPhoneCountries$2$countryListType$1;
import com.prinelix.android.ui.screens.startApp.otp.enterByPhone.verification.presentation.EnterVerificationViewModel;
import com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation.OnboardingFlows;
import com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation.OnboardingViewModel;
import com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation.OnboardingViewState;
import com.prinelix.android.ui.screens.startApp.otpWrapper.OtpWrapperFragment;
import com.prinelix.android.ui.screens.startApp.otpWrapper.OtpWrapperViewModel;
import com.prinelix.android.ui.screens.stories.presentation.StoryDetailsFragment;
import com.prinelix.android.ui.screens.stories.presentation.StoryDetailsViewModel;
import com.prinelix.android.ui.screens.stories.presentation.StoryDetailsViewState;

import java.lang.reflect.Type;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.sync.Mutex;

public final class ScreenValueProvider implements Function0 {
    /**
     * The object the chosen branch works on; its required type depends on kind, and for kind 16 it
     * may be null.
     */
    public final Object target;
    /**
     * Selects the switch branch in invoke; it is fixed at construction, so each instance always
     * performs the same action.
     */
    public final int kind;

    public ScreenValueProvider(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        // Shared return value for the branches that act rather than produce a value.
        Unit unit = Unit.INSTANCE;
        // Starts as null so that kind 16 can return it unchanged when the answer is null.
        String closable = null;
        switch (kind) {
            case 0:
                // getValue on the fragment's Kotlin Lazy initializes the ViewModel on first access
                // and returns the same instance afterwards.
                return (PrintedExamSimulatorViewModel) ((PrintedExamSimulatorFragment) target).viewModelLazy.getValue();
            case 1:
                return (CommunitySettingsViewModel) ((CommunitySettingsFragment) target).viewModelLazy.getValue();
            case 2:
                // Kinds 2 to 10 return the target itself, and the cast only checks its type.
                return (ProfileCommunitySettingsViewModel) target;
            case 3:
                return (ProfileAddressDetailsViewModel) target;
            case 4:
                return (ProfileStatisticsInformationViewModel) target;
            case 5:
                return (PurchaseHistoryViewModel) target;
            case 6:
                return (ProfileCommunityViewModel) target;
            case 7:
                return (ProfileCommunityInformationViewModel) target;
            case 8:
                return (ProfileFriendViewModel) target;
            case 9:
                return (ProfileSettingsViewModel) target;
            case 10:
                return (ProfileViewModel) target;
            case 11:
                ((SaveButtonState) target).onSaveClicked.invoke();
                return unit;
            case 12:
                return ((ProfileSettingsFlows) target).query;
            case 13:
                return ((ProfileRootViewModel) ((ProfileRootFragment) target).getViewModel()).featureController;
            case 14:
                PurchaseDeeplinkFragment fragment = (PurchaseDeeplinkFragment) target;
                // Hides the keyboard first, then forwards a back press to the host activity; when
                // the fragment has no activity, only the keyboard step happens.
                FragmentExtensionKt.hideKeyboard(fragment, null);
                ComponentActivity activity = fragment.getActivity();
                OnBackPressedDispatcher onBackPressedDispatcher;
                if (activity != null && (onBackPressedDispatcher = activity.getOnBackPressedDispatcher()) != null) {
                    onBackPressedDispatcher.onBackPressed();
                }
                return unit;
            case 15:
                return (PurchaseFragmentViewModel) ((PurchaseFragment) target).viewModelLazy.getValue();
            case 16:
                QuizPassingTextAnswer quizPassingTextAnswer = (QuizPassingTextAnswer) target;
                // Returns closable when it is set and text otherwise. Example: closable "x" gives
                // "x", closable null with text "abc" gives "abc", and a null answer gives null.
                if (quizPassingTextAnswer != null && (closable = quizPassingTextAnswer.closable) == null) {
                    return quizPassingTextAnswer.text;
                }
                return closable;
            case 17:
                return (Animatable) target;
            case 18:
                return ((ReportProblemViewState) target).events;
            case 19:
                UULAApp app = UULAApp.INSTANCE;
                // Tablets use the fixed tablet card size; phones take the screen width in dp,
                // halve it and subtract 48. Example: a width that converts to 360 dp gives 360 / 2
                // - 48 = 132. The width comes from the latest value held in the layout
                // controller's shared flow state.
                return UULAApp.Companion.isTablet() ? CourseCardSize.FIXED_TABLET.getValue() : ((int) IntExtensionKt.pxToDpApp(SizeExtKt.width(((LayoutControllerFlow) ((LayoutSharedFlow) ((ShopInteractor) target).layoutController.getSharedFlow()).state.lastValue).size)) / 2) - 48;
            case 20:
                return (ShopViewModel) ((ShopFragment) target).getViewModel();
            case 21:
                return (ShopFiltersViewModel) ((ShopFiltersFragment) target).getViewModel();
            case 22:
                return ((ShopFiltersViewState) target).pageCount;
            case 23:
                // The helper object's getType supplies the full generic list type, so Gson builds
                // typed country elements and not generic maps.
                Type type = new PhoneCountryInteractor$allPhoneCountries$2$countryListType$1().getType();
                // Parses the interactor's countriesJson again with a new Gson on every call,
                // routing the parse through New Relic's Gson instrumentation.
                return (ArrayList) GsonInstrumentation.fromJson(new Gson(), ((PhoneCountryInteractor) target).countriesJson, type);
            case 24:
                Mutex mutex = (Mutex) target;
                // Unlocks only when the mutex is held, since kotlinx Mutex throws on unlocking an
                // unlocked mutex; calling this twice is therefore harmless.
                if (mutex.isLocked()) {
                    mutex.unlock(null);
                }
                return unit;
            case 25:
                // Reads the most recent layout size held in the shared flow's state instead of
                // collecting the flow.
                Size size = ((LayoutControllerFlow) ((LayoutSharedFlow) ((EnterVerificationViewModel) target).layoutController.getSharedFlow()).state.lastValue).size;
                UULAApp app2 = UULAApp.INSTANCE;
                // Tablets use the larger of the width and half the height, phones use the width;
                // the result is halved and then converted to dp. Example: a 1600 x 2560 px tablet
                // gives max(1600, 1280) = 1600, halved to 800 px, and a 1080 px wide phone gives
                // 540 px.
                return Integer.valueOf((int) IntExtensionKt.pxToDpApp((UULAApp.Companion.isTablet() ? Math.max(SizeExtKt.width(size), SizeExtKt.height(size) / 2) : SizeExtKt.width(size)) / 2));
            case 26:
                // Builds a new view state on each call from the flows object's fields; the
                // argument order must match the OnboardingViewState constructor.
                return new OnboardingViewState((StateFlow) ((OnboardingFlows) target).currentPage, (StateFlow) ((OnboardingFlows) target).fullName, (StateFlow) ((OnboardingFlows) target).nextBtnEnabled, (StateFlow) ((OnboardingFlows) target).nameError, ((OnboardingFlows) target).selectedDepartment, ((OnboardingFlows) target).selectedSchool, ((OnboardingFlows) target).countryList, (StateFlow) ((OnboardingFlows) target).titleRes, (StateFlow) ((OnboardingFlows) target).selectedGrade, ((OnboardingFlows) target).messageEvents);
            case 27:
                Size size2 = ((LayoutControllerFlow) ((LayoutSharedFlow) ((OnboardingViewModel) target).layoutController.getSharedFlow()).state.lastValue).size;
                UULAApp app3 = UULAApp.INSTANCE;
                // Same sizing rule as kind 25, read from the onboarding ViewModel's layout
                // controller.
                return Integer.valueOf((int) IntExtensionKt.pxToDpApp((UULAApp.Companion.isTablet() ? Math.max(SizeExtKt.width(size2), SizeExtKt.height(size2) / 2) : SizeExtKt.width(size2)) / 2));
            case 28:
                return ((OtpWrapperViewModel) ((OtpWrapperFragment) target).getViewModel()).featureController;
            default:
                // Any kind not listed, whether above 28 or negative, lands here and expects a
                // StoryDetailsFragment target.
                return (StoryDetailsViewState) ((StoryDetailsViewModel) ((StoryDetailsFragment) target).getDetailsViewModel()).viewState;
        }
    }
}
