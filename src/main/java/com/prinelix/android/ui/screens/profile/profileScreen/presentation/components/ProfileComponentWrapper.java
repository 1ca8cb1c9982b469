/*
 * Stores the arguments of a composable call so Compose can run it again later as a function of a
 * Composer and an Integer. One class covers sixteen composables across profile, quiz, country
 * picker, stories, statistics and Intercom SDK screens. Each instance keeps a tag, two untyped
 * captured values and a captured int. invoke switches on the tag, casts the two values to the
 * types that case expects and forwards them with the Composer. The tag and the stored types must
 * agree, because a mismatch fails with ClassCastException at invoke time.
 */
package com.prinelix.android.ui.screens.profile.profileScreen.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.dialogs.statisticsInformation.presentation.components.StatisticsInformationBottomSheetKt;
import com.prinelix.android.ui.screens.profile.profileScreen.domain.dto.UserInfoItem;
import com.prinelix.android.ui.screens.profile.statistics.domain.dto.StatisticType;
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizResultBottomButtons;
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizRiveAnimation;
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizScreenState;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.QuizRiveAnimationKt;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.pills.QuizPassingPillsKt;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.pills.StreakPillColors;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.result.QuizResultCallback;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.result.QuizResultComponentsKt;
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.lessonBanner.ExamSimulatorBannerKt;
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.lessonBanner.ExamSimulatorBannerState;
import com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.corechallenge.components.CoreChallengeStartScreenKt;
import com.prinelix.android.ui.screens.startApp.countryPicker.domain.dto.Country;
import com.prinelix.android.ui.screens.startApp.countryPicker.presentation.CountryPickerPopUpKt;
import com.prinelix.android.ui.screens.stories.models.StoryMediaDigestItem;
import com.prinelix.android.ui.screens.stories.presentation.components.StoryMediaDigestKt;

import io.intercom.android.sdk.identity.AppConfig;
import io.intercom.android.sdk.m5.ConfigurableIntercomThemeKt;
import io.intercom.android.sdk.m5.components.FooterNoticeKt;
import io.intercom.android.sdk.m5.home.data.HomeCards;
import io.intercom.android.sdk.m5.home.ui.components.NewConversationCardKt;
import io.intercom.android.sdk.m5.home.ui.components.SpacesCardKt;
import io.intercom.android.sdk.m5.home.ui.components.TicketLinksCardKt;
import io.intercom.android.sdk.m5.notification.InAppNotificationCardKt;
import io.intercom.android.sdk.models.OpenMessengerResponse;
import io.intercom.android.sdk.post.PostActivityV2Kt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Recomposition lambda shared by many composables; {@code classId} selects which one is re-invoked
 * with the two captured arguments and the captured int.
 */
public final class ProfileComponentWrapper implements Function2 {
    /**
     * Selects the switch case: 0 to 14 pick specific composables, and every other value reaches
     * the statistics bottom sheet in the default branch.
     */
    public final int classId;
    /**
     * The second value forwarded. Its type depends on the tag: a Modifier for cases 1, 2 and 6, a
     * Function0 for cases 7 and 10, a List for case 9.
     */
    public final Object $onClick;
    /**
     * The first value forwarded, for example a UserInfoItem for case 0, a Country for case 6, an
     * AppConfig for case 8, and a Modifier for cases 4 and 14.
     */
    public final Object $tempUserInfo;
    /**
     * The captured int's role varies. Most cases OR it with 1 for updateChangedFlags, cases 1 and
     * 5 pass it as the trailing argument, case 2 passes it as StreakPillForProfile's leading int,
     * and cases 8 to 14 pass it just before the Composer.
     */
    public final int $$changed;

    /**
     * Always builds a case-2 instance. The first int becomes $$changed, and the colors and the
     * modifier fill the first and second captured slots in that order.
     */
    public ProfileComponentWrapper(int i, StreakPillColors streakPillColors, Modifier modifier, int i2) {
        this.classId = 2;
        this.$$changed = i;
        this.$tempUserInfo = streakPillColors;
        this.$onClick = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        Integer integer = (Integer) obj2;
        // Cases 0 to 7 and the default use the Integer only as a null check through getClass or
        // intValue, then return Unit. Cases 8 to 14 unbox it, forward it, and return whatever the
        // called function returns.
        switch (i) {
            case 0:
                UserInfoItem userInfoItem = (UserInfoItem) this.$tempUserInfo;
                Function1 function1 = (Function1) this.$onClick;
                integer.intValue();
                // Example: a captured $$changed of 4 becomes 4 | 1 = 5 before updateChangedFlags,
                // while an already odd mask such as 7 stays 7.
                int iA = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ProfileItemsKt.UserInfoRow(userInfoItem, function1, (Composer) obj, iA);
                return Unit.INSTANCE;
            case 1:
                integer.getClass();
                // Cases 1 and 5 feed updateChangedFlags a constant 1 and pass $$changed separately
                // as the last argument, so the captured int is not merged into the flags.
                int iA2 = RecomposeScopeImplKt.updateChangedFlags(1);
                QuizRiveAnimation quizRiveAnimation = (QuizRiveAnimation) this.$tempUserInfo;
                Modifier modifier = (Modifier) this.$onClick;
                int i2 = this.$$changed;
                QuizRiveAnimationKt.RiveAnimation(quizRiveAnimation, modifier, (Composer) obj, iA2, i2);
                return Unit.INSTANCE;
            case 2:
                integer.getClass();
                // Case 2 uses a fixed 49 for the changed flags, whatever was captured. The
                // captured int travels as StreakPillForProfile's first argument instead.
                int iA3 = RecomposeScopeImplKt.updateChangedFlags(49);
                StreakPillColors streakPillColors = (StreakPillColors) this.$tempUserInfo;
                Modifier modifier2 = (Modifier) this.$onClick;
                int i3 = this.$$changed;
                QuizPassingPillsKt.StreakPillForProfile(i3, streakPillColors, modifier2, (Composer) obj, iA3);
                return Unit.INSTANCE;
            case 3:
                integer.intValue();
                int iA4 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                QuizResultBottomButtons quizResultBottomButtons = (QuizResultBottomButtons) this.$tempUserInfo;
                QuizResultCallback quizResultCallback = (QuizResultCallback) this.$onClick;
                QuizResultComponentsKt.showBottomButtons(quizResultBottomButtons, quizResultCallback, (Composer) obj, iA4);
                return Unit.INSTANCE;
            case 4:
                integer.getClass();
                int iA5 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // The slot order is reversed here compared with most cases: the Modifier sits in
                // $tempUserInfo and the ExamSimulatorBannerState in $onClick, so constructors must
                // receive them in that order.
                Modifier modifier3 = (Modifier) this.$tempUserInfo;
                ExamSimulatorBannerState examSimulatorBannerState = (ExamSimulatorBannerState) this.$onClick;
                ExamSimulatorBannerKt.ExamSimulatorBanner(modifier3, examSimulatorBannerState, (Composer) obj, iA5);
                return Unit.INSTANCE;
            case 5:
                integer.getClass();
                int iA6 = RecomposeScopeImplKt.updateChangedFlags(1);
                QuizScreenState.CoreChallengeStartScreen coreChallengeStartScreen = (QuizScreenState.CoreChallengeStartScreen) this.$tempUserInfo;
                QuizResultCallback quizResultCallback2 = (QuizResultCallback) this.$onClick;
                CoreChallengeStartScreenKt.CoreChallengeStartScreen(coreChallengeStartScreen, quizResultCallback2, (Composer) obj, iA6, this.$$changed);
                return Unit.INSTANCE;
            case 6:
                integer.getClass();
                int iA7 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                Country country = (Country) this.$tempUserInfo;
                Modifier modifier4 = (Modifier) this.$onClick;
                CountryPickerPopUpKt.CountryPickerPopUp(country, modifier4, (Composer) obj, iA7);
                return Unit.INSTANCE;
            case 7:
                integer.getClass();
                int iA8 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                StoryMediaDigestItem storyMediaDigestItem = (StoryMediaDigestItem) this.$tempUserInfo;
                Function0 function0 = (Function0) this.$onClick;
                StoryMediaDigestKt.ItemContent(storyMediaDigestItem, function0, (Composer) obj, iA8);
                return Unit.INSTANCE;
            case 8:
                // From here through case 14, the Integer is unboxed (a null throws
                // NullPointerException) and passed last. Arguments go as the two captured values,
                // then $$changed, then the Composer.
                int i4 = integer;
                AppConfig appConfig = (AppConfig) this.$tempUserInfo;
                Function2 function2 = (Function2) this.$onClick;
                return ConfigurableIntercomThemeKt.a(appConfig, function2, this.$$changed, (Composer) obj, i4);
            case 9:
                int i5 = integer;
                String str = (String) this.$tempUserInfo;
                List list = (List) this.$onClick;
                return FooterNoticeKt.b(str, list, this.$$changed, (Composer) obj, i5);
            case 10:
                int i6 = integer;
                // Case 10 needs a Function0 in the second slot, while cases 11 and 12 need a
                // Function1. Storing the other kind fails the cast.
                OpenMessengerResponse.NewConversationData.HomeCard newConversation = (OpenMessengerResponse.NewConversationData.HomeCard) this.$tempUserInfo;
                Function0 onCardClicked = (Function0) this.$onClick;
                return NewConversationCardKt.b(newConversation, onCardClicked, this.$$changed, (Composer) obj, i6);
            case 11:
                int i7 = integer;
                HomeCards.HomeSpacesData spacesCards = (HomeCards.HomeSpacesData) this.$tempUserInfo;
                Function1 function12 = (Function1) this.$onClick;
                return SpacesCardKt.a(spacesCards, function12, this.$$changed, (Composer) obj, i7);
            case 12:
                int i8 = integer;
                HomeCards.HomeTicketLinksData homeTicketLinksData = (HomeCards.HomeTicketLinksData) this.$tempUserInfo;
                Function1 function13 = (Function1) this.$onClick;
                return TicketLinksCardKt.a(homeTicketLinksData, function13, this.$$changed, (Composer) obj, i8);
            case 13:
                int i9 = integer;
                // Both slots hold Strings in case 13. A swapped construction therefore passes the
                // casts and only changes which String arrives first.
                String conversationPreview = (String) this.$tempUserInfo;
                String serviceAvatarUrl = (String) this.$onClick;
                return InAppNotificationCardKt.c(conversationPreview, serviceAvatarUrl, this.$$changed, (Composer) obj, i9);
            case 14:
                int i10 = integer;
                Modifier modifier5 = (Modifier) this.$tempUserInfo;
                Function3 function3 = (Function3) this.$onClick;
                return PostActivityV2Kt.a(modifier5, function3, this.$$changed, (Composer) obj, i10);
            // Any unlisted tag, such as 15 or -1, also lands here and then needs a StatisticType
            // and a Modifier in the slots.
            default:
                integer.getClass();
                int iA16 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                StatisticType statisticType = (StatisticType) this.$tempUserInfo;
                Modifier modifier6 = (Modifier) this.$onClick;
                StatisticsInformationBottomSheetKt.StatisticsInformationBottomSheet(statisticType, modifier6, (Composer) obj, iA16);
                return Unit.INSTANCE;
        }
    }

    /**
     * The order is first value, int, tag, second value. So new ProfileComponentWrapper(country, 3,
     * 6, modifier) yields case 6 with $$changed 3, and CountryPickerPopUp gets flags from 3 | 1 =
     * 7.
     */
    public ProfileComponentWrapper(Object obj, int i, int i2, Object obj2) {
        this.classId = i2;
        this.$tempUserInfo = obj;
        this.$onClick = obj2;
        this.$$changed = i;
    }

    /**
     * The order is first value, second value, then three ints: the fourth argument becomes
     * $$changed and the fifth the tag. So (appConfig, content, 0, 2, 8) yields case 8 with
     * $$changed 2.
     */
    public ProfileComponentWrapper(Object obj, Object obj2, int i, int i2, int i3) {
        this.classId = i3;
        this.$tempUserInfo = obj;
        this.$onClick = obj2;
        this.$$changed = i2;
    }
}
