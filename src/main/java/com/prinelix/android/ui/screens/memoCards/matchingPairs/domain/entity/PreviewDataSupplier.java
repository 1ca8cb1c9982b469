/*
 * One Function0 class serves many call sites, and the int given to the constructor picks which
 * branch invoke runs. The branches return unrelated values: fixed preview cards and view states,
 * counts of enum entries or lists, fresh empty objects, or Unit after a side effect such as
 * logging. The index never changes after construction, so an instance always yields the same kind
 * of result. Callers must cast the returned Object to whatever their branch produces.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.entity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.tooling.CompositionErrorContextKt;
import androidx.compose.runtime.tooling.InspectionTablesKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum;

import com.prinelix.android.arch.utils.ext.FlowExtensionKt;
import com.prinelix.android.models.practiceCenter.PracticeCenterLevel;
import com.prinelix.android.ui.common.widjets.compose.Radius;
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerArgs;
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.CardItem;
import com.prinelix.android.ui.screens.practiceCenter.presentation.component.PracticeCenterCarouselKt;
import com.prinelix.android.ui.screens.profile.notifications.presentation.NotificationsViewModel;
import com.prinelix.android.ui.screens.profile.profileSettings.presentation.BaseProfileSettingsViewModel;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.bottomButtons.QuizButtonsClickListener;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.bottomButtons.QuizButtonsClickListener$Companion$EMPTY$2$1;
import com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.corechallenge.components.CoreChallengeStartScreenKt;
import com.prinelix.android.ui.screens.startApp.greeting_old.domain.dto.GreetingPages;
import com.prinelix.android.ui.screens.startApp.otp.enterByPhone.verification.domain.dto.VerificationStatusUIState;
import com.prinelix.android.ui.screens.startApp.otp.enterByPhone.verification.presentation.EnterVerificationViewState;
import com.prinelix.android.ui.screens.startApp.otpWrapper.OtpWrapperViewState;
import com.prinelix.android.ui.screens.startApp.startScreen.presentation.StartScreenViewState;
import com.prinelix.android.utils.LogUtil;
import com.valentinilk.shimmer.ShimmerThemeKt;

import io.intercom.android.sdk.m5.conversation.usecase.FallbackPollingUseCase;
import io.intercom.android.sdk.m5.conversation.usecase.SendMediaUseCase;
import io.intercom.android.sdk.m5.conversation.usecase.TrackLastReceivedPartsUseCase;
import io.intercom.android.sdk.post.PostActivityV2;
import io.intercom.android.sdk.survey.ui.components.ErrorComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.sequences.SequencesKt;

import kotlinx.coroutines.flow.FlowKt__BuildersKt$flowOf$$inlined$unsafeFlow$2;
import kotlinx.coroutines.flow.StateFlowKt;

public final class PreviewDataSupplier implements Function0 {
    /**
     * Values 0 to 28 have their own cases; every other value, negatives included, falls to
     * default.
     */
    public final int caseIndex;

    public PreviewDataSupplier(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                // Reading the static field makes sure CardsPairEntity is initialized; the branch's
                // result is only the float literal below.
                Radius radius = CardsPairEntity.cardRadius;
                return 0.71428573F;
            }
            case 1:
                // Cases 1 and 4 pass ten LoremIpsum words and a space to SequencesKt.p for the
                // card text, while cases 3 and 5 use an empty string. Cases 1 and 3 share one
                // image address and cases 4 and 5 share another, each used for both image
                // arguments, with id "id", false flags and 0L.
                return new CardItem("id", SequencesKt.p(new LoremIpsum(10).getValues(), " "), "https://media.wired.com/photos/64daad6b4a854832b16fd3bc/191:100/w_1280,c_limit/How-to-Choose-a-Laptop-August-2023-Gear.jpg", "https://media.wired.com/photos/64daad6b4a854832b16fd3bc/191:100/w_1280,c_limit/How-to-Choose-a-Laptop-August-2023-Gear.jpg", false, 0L, false, null);
            case 2:
                Toast.makeText(null, "close clicked", 0).show();
                return Unit.INSTANCE;
            case 3:
                return new CardItem("id", "", "https://media.wired.com/photos/64daad6b4a854832b16fd3bc/191:100/w_1280,c_limit/How-to-Choose-a-Laptop-August-2023-Gear.jpg", "https://media.wired.com/photos/64daad6b4a854832b16fd3bc/191:100/w_1280,c_limit/How-to-Choose-a-Laptop-August-2023-Gear.jpg", false, 0L, false, null);
            case 4:
                return new CardItem("id", SequencesKt.p(new LoremIpsum(10).getValues(), " "), "https://ih1.redbubble.net/image.781099530.6548/bg,f8f8f8-flat,750x,075,f-pad,750x1000,f8f8f8.jpg", "https://ih1.redbubble.net/image.781099530.6548/bg,f8f8f8-flat,750x,075,f-pad,750x1000,f8f8f8.jpg", false, 0L, false, null);
            case 5:
                return new CardItem("id", "", "https://ih1.redbubble.net/image.781099530.6548/bg,f8f8f8-flat,750x,075,f-pad,750x1000,f8f8f8.jpg", "https://ih1.redbubble.net/image.781099530.6548/bg,f8f8f8-flat,750x,075,f-pad,750x1000,f8f8f8.jpg", false, 0L, false, null);
            case 6: {
                float carouselDimension = PracticeCenterCarouselKt.carouselDimension;
                // Counts the PracticeCenterLevel entries, so adding a level changes the result;
                // reading carouselDimension only initializes its class.
                return Integer.valueOf(PracticeCenterLevel.getEntries().size());
            }
            case 7:
                return SnapshotStateKt.h(null);
            case 8: {
                // Cases 8, 9 and 14 read a static field only so its class gets initialized, then
                // return Unit.
                int defaultCode = NotificationsViewModel.DEFAULT_CODE;
                return Unit.INSTANCE;
            }
            case 9: {
                int defaultId = BaseProfileSettingsViewModel.DEFAULT_ID;
                return Unit.INSTANCE;
            }
            case 10:
                return 80;
            case 11:
                return Rect.e;
            case 12: {
                QuizButtonsClickListener.Companion companion = QuizButtonsClickListener.Companion.INSTANCE;
                // Builds a new listener object on every call, so two calls never return the same
                // instance.
                return new QuizButtonsClickListener$Companion$EMPTY$2$1();
            }
            case 13:
                // Logs the message under the given tag and returns Unit.
                LogUtil.logErrorMessage(LogUtil.instance, "Video player view destroyed but player is alive", "Exam simulator landing", null, 4);
                return Unit.INSTANCE;
            case 14: {
                float startScreenDimension = CoreChallengeStartScreenKt.startScreenDimension;
                return Unit.INSTANCE;
            }
            case 15:
                // Reads the size of GreetingPages.items at call time rather than at construction.
                return GreetingPages.items.size();
            case 16:
                throw null;
            case 17:
                // Preview state with the code preset to "123456", a fresh event flow and the
                // resend status; new flows are made on each call, so previews never share state.
                return new EnterVerificationViewState(StateFlowKt.MutableStateFlow("123456"), FlowExtensionKt.createEventFlow(), StateFlowKt.MutableStateFlow(VerificationStatusUIState.ResendCode.instance));
            case 18:
                return new OtpWrapperViewState();
            case 19:
                // Wraps the single asset name in a flow.
                return new StartScreenViewState(new FlowKt__BuildersKt$flowOf$$inlined$unsafeFlow$2("logo_launch.json"));
            case 20:
                // Returns a new empty Bundle on every call.
                return new Bundle();
            case 21:
                return ShimmerThemeKt.a;
            case 22: {
                StaticProvidableCompositionLocal errorContextLocal = CompositionErrorContextKt.a;
                // Cases 22 and 23 read a CompositionLocal only so its class gets initialized, then
                // return null.
                return null;
            }
            case 23: {
                StaticProvidableCompositionLocal staticProvidableCompositionLocal = InspectionTablesKt.a;
                return null;
            }
            case 24:
                // Video arguments with an empty video address and the overlay set to HIDDEN; the
                // other fields are false or null, and the trailing ints are passed exactly as
                // written.
                return new VideoPlayerArgs(new VideoPlayerArgs.Video("", null, 510), false, null, false, null, null, false, VideoPlayerArgs.OverlayState.HIDDEN, null, null, false, null, 260092);
            case 25:
                return FallbackPollingUseCase.a();
            case 26:
                return SendMediaUseCase.a();
            case 27:
                return TrackLastReceivedPartsUseCase.a();
            case 28:
                return PostActivityV2.i();
            default:
                return ErrorComponentKt.d();
        }
    }
}
