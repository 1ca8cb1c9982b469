/*
 * Maps a fixed integer variant to one UI event singleton and sends it to the captured onEvent
 * callback, so one Function0 class serves as the no-argument action for many screens: shop
 * filters, greeting, landing, phone entry, code verification, onboarding, privacy policy, terms of
 * use, story details and the story quiz toolbar. The variant is set at construction, so each
 * instance always sends the same event. Every path returns Unit.INSTANCE, and only case 16 reads
 * or writes shared state, the static ClickUtils click record.
 */
package com.prinelix.android.ui.screens.shopFilters.presentation;

import android.os.SystemClock;

import com.prinelix.android.arch.utils.ClickUtils;
import com.prinelix.android.ui.screens.shopFilters.domain.models.ShopFiltersUIEvent;
import com.prinelix.android.ui.screens.startApp.greeting_old.domain.dto.GreetingUIEvent;
import com.prinelix.android.ui.screens.startApp.landing.domain.dto.LandingUIEvent;
import com.prinelix.android.ui.screens.startApp.otp.enterByPhone.phoneInput.domain.dto.EnterByPhoneUIEvent;
import com.prinelix.android.ui.screens.startApp.otp.enterByPhone.phoneInput.presentation.EnterByPhoneScreenKt;
import com.prinelix.android.ui.screens.startApp.otp.enterByPhone.verification.domain.dto.EnterVerificationUIEvent;
import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto.OnboardingUIEvent;
import com.prinelix.android.ui.screens.startApp.privacyPolicy.domain.dto.PrivacyPolicyUIEvent;
import com.prinelix.android.ui.screens.startApp.termsOfUse.domain.dto.TermsOfUseUIEvent;
import com.prinelix.android.ui.screens.stories.domain.dto.StoryDetailsUIEvent;
import com.prinelix.android.ui.screens.storyQuiz.domain.dto.StoryQuizToolbarUIEvent;
import com.prinelix.android.ui.screens.storyQuiz.presentation.components.QuizKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ShopFiltersEventAction implements Function0 {
  /**
   * Values 0 to 28 each have a case; any other value, including negatives, reaches default and
   * sends StoryQuizToolbarUIEvent.Close, the same event as case 27.
   */
  public final int variant;

  /**
   * Called once per invocation with a single event, except in case 16 when the click is dropped;
   * its return value is ignored.
   */
  public final Function1 onEvent;

  public ShopFiltersEventAction(final Function1 onEvent, final int variant) {
    this.variant = variant;
    this.onEvent = onEvent;
  }
  
  @Override
  public final Object invoke() {
    // These singletons are read before the switch because several cases share them, such as
    // submitClicked for cases 6 and 7 or startLoading for 24 and 25.
    EnterByPhoneUIEvent.SubmitClicked submitClicked = EnterByPhoneUIEvent.SubmitClicked.instance;
    EnterByPhoneUIEvent.HelpClicked helpClicked = EnterByPhoneUIEvent.HelpClicked.instance;
    EnterByPhoneUIEvent.CountryPickerDismissed countryPickerDismissed = EnterByPhoneUIEvent.CountryPickerDismissed.instance;
    EnterVerificationUIEvent.ResendCodeClicked resendCodeClicked = EnterVerificationUIEvent.ResendCodeClicked.instance;
    EnterVerificationUIEvent.BackClicked backClicked = EnterVerificationUIEvent.BackClicked.instance;
    StoryDetailsUIEvent.StartLoading startLoading = StoryDetailsUIEvent.StartLoading.instance;
    StoryQuizToolbarUIEvent.Close closeQuiz = StoryQuizToolbarUIEvent.Close.instance;
    Unit unit = Unit.INSTANCE;
    Function1 onEvent = this.onEvent;
    // The variant selects which screen event is sent.
    switch (variant) {
      case 0: {
        // Case 0 is the only shop-filters event; all later cases send other screens' events
        // through the same kind of callback.
        onEvent.invoke(ShopFiltersUIEvent.BackPressed.instance);
        return unit;
      }
      case 1: {
        onEvent.invoke(GreetingUIEvent.SkipClicked.instance);
        return unit;
      }
      case 2: {
        onEvent.invoke(GreetingUIEvent.NextClicked.instance);
        return unit;
      }
      case 3: {
        onEvent.invoke(LandingUIEvent.AnimationEnded.instance);
        return unit;
      }
      case 4: {
        onEvent.invoke(LandingUIEvent.ActionButtonClicked.instance);
        return unit;
      }
      case 5: {
        float padding = EnterByPhoneScreenKt.horizontalPadding;
        onEvent.invoke(helpClicked);
        return unit;
      }
      // Some indexes send the same event (5 and 8, 6 and 7, 9 and 11, 12 and 13, 14 and 15);
      // changing what one of them sends leaves its twin as it was.
      case 6: {
        float padding = EnterByPhoneScreenKt.horizontalPadding;
        onEvent.invoke(submitClicked);
        return unit;
      }
      case 7: {
        float padding = EnterByPhoneScreenKt.horizontalPadding;
        onEvent.invoke(submitClicked);
        return unit;
      }
      case 8: {
        float padding = EnterByPhoneScreenKt.horizontalPadding;
        onEvent.invoke(helpClicked);
        return unit;
      }
      case 9: {
        float padding = EnterByPhoneScreenKt.horizontalPadding;
        onEvent.invoke(countryPickerDismissed);
        return unit;
      }
      case 10: {
        float padding = EnterByPhoneScreenKt.horizontalPadding;
        onEvent.invoke(EnterByPhoneUIEvent.BackPressed.instance);
        return unit;
      }
      case 11: {
        float padding = EnterByPhoneScreenKt.horizontalPadding;
        onEvent.invoke(countryPickerDismissed);
        return unit;
      }
      case 12: {
        onEvent.invoke(resendCodeClicked);
        return unit;
      }
      case 13: {
        onEvent.invoke(resendCodeClicked);
        return unit;
      }
      case 14: {
        onEvent.invoke(backClicked);
        return unit;
      }
      case 15: {
        onEvent.invoke(backClicked);
        return unit;
      }
      case 16: {
        // Ignores repeated clicks on the same target within 500 ms.
        Integer clickId = 0;
        // lastClickId and lastClickTime are static, so this window is shared with any other code
        // that writes them; a different stored id always passes, and the same id passes once
        // elapsedRealtime, which wall-clock changes do not affect, has advanced 500 ms.
        if (!ClickUtils.lastClickId.equals(clickId) || SystemClock.elapsedRealtime() - ClickUtils.lastClickTime >= 500L) {
          // The record is updated only when the event is sent, so dropped clicks do not extend the
          // window: clicks at 10000, 10300 and 10500 ms send the first and third.
          ClickUtils.lastClickId = clickId;
          ClickUtils.lastClickTime = SystemClock.elapsedRealtime();
          onEvent.invoke(OnboardingUIEvent.NameInputted.instance);
        }
        return unit;
      }
      case 17: {
        onEvent.invoke(PrivacyPolicyUIEvent.NavigateBack.instance);
        return unit;
      }
      case 18: {
        onEvent.invoke(TermsOfUseUIEvent.NavigateBack.instance);
        return unit;
      }
      case 19: {
        onEvent.invoke(StoryDetailsUIEvent.QuizBtnClicked.instance);
        return unit;
      }
      case 20: {
        onEvent.invoke(StoryDetailsUIEvent.ShareStory.instance);
        return unit;
      }
      case 21: {
        onEvent.invoke(StoryDetailsUIEvent.CloseButtonClicked.instance);
        return unit;
      }
      case 22: {
        onEvent.invoke(StoryDetailsUIEvent.NextStory.instance);
        return unit;
      }
      case 23: {
        onEvent.invoke(StoryDetailsUIEvent.PreviousStory.instance);
        return unit;
      }
      case 24: {
        onEvent.invoke(startLoading);
        return unit;
      }
      case 25: {
        onEvent.invoke(startLoading);
        return unit;
      }
      case 26: {
        onEvent.invoke(StoryDetailsUIEvent.Shared.instance);
        return unit;
      }
      case 27: {
        // Shares closeQuiz with the default branch, so variant 27 and any unmatched variant send
        // the same close event.
        float padding = QuizKt.horizontalPadding;
        onEvent.invoke(closeQuiz);
        return unit;
      }
      case 28: {
        float padding = QuizKt.horizontalPadding;
        onEvent.invoke(StoryQuizToolbarUIEvent.SkipQuestion.instance);
        return unit;
      }
      default: {
        onEvent.invoke(closeQuiz);
        return unit;
      }
    }
  }
}
