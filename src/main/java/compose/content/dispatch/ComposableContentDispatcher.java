/*
 * Replays one of thirty composable calls. A constructor stores a selector, up to three object
 * arguments and two ints. invoke receives the current Composer and an Integer, switches on
 * selector, casts the stored objects to the parameter types of the chosen composable, and calls
 * it. Selectors 0 to 24 build a changed mask with updateChangedFlags and return Unit. Selector 25
 * and above pass both stored ints and the incoming Integer straight to the callee and return
 * whatever it returns.
 */
package compose.content.dispatch;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.viewinterop.AndroidViewBindingKt;

import com.prinelix.android.arch.presentation.preview.PreviewDefaultViewsKt;
import com.prinelix.android.arch.utils.ext.BottomSheetExtensionsKt;
import com.prinelix.android.ui.common.widjets.asyncImage.domain.dto.ImageData;
import com.prinelix.android.ui.common.widjets.bottomSheet.UULABottomSheetKt;
import com.prinelix.android.ui.common.widjets.bottomSheet.custom.domain.dto.UULASheetState;
import com.prinelix.android.ui.common.widjets.compose.Colors;
import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonState;
import com.prinelix.android.ui.common.widjets.compose.practice.PracticeProgressKt;
import com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto.PracticeModalType;
import com.prinelix.android.ui.common.widjets.practiceAfterVideo.presentation.VideoPracticeComposableKt;
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.components.videoSpeedPopUp.VideoSpeedPopUpKt;
import com.prinelix.android.ui.dialogs.airTutorErrors.notFoundError.presentation.QRCodeNotFoundDialogKt;
import com.prinelix.android.ui.dialogs.rateUsDialog.domain.dto.RateUsButtonsState;
import com.prinelix.android.ui.dialogs.rateUsDialog.presentation.components.RateUsLayoutKt;
import com.prinelix.android.ui.screens.community.domain.dto.items.CommunityFriendItem;
import com.prinelix.android.ui.screens.community.presentation.components.ItemsKt;
import com.prinelix.android.ui.screens.lesson.domain.dto.LessonContentItem;
import com.prinelix.android.ui.screens.lesson.presentation.components.QuizPreviewKt;
import com.prinelix.android.ui.screens.lesson.presentation.components.VideoActionsKt;
import com.prinelix.android.ui.screens.practiceUnified.data.dto.CourseUnifiedItem;
import com.prinelix.android.ui.screens.practiceUnified.presentation.components.CourseUnifiedPracticeItemKt;
import com.prinelix.android.ui.screens.profile.statistics.domain.dto.StatisticsTileItem;
import com.prinelix.android.ui.screens.profile.statistics.presentation.components.TilesKt;
import com.prinelix.android.ui.screens.purchase.common.domain.dto.PurchaseOrderItem;
import com.prinelix.android.ui.screens.purchase.common.presentation.components.PurchaseOrderItemKt;
import com.prinelix.android.ui.screens.purchase.success.domain.dto.UserInfo;
import com.prinelix.android.ui.screens.questionsInVideoList.presentation.components.QuestionInVideoListLayoutKt;
import com.prinelix.android.ui.screens.questionsInVideoList.presentation.components.QuestionInVideoListScreenState;
import com.prinelix.android.ui.screens.quiz.domain.dto.QuestionPillEnum;
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizProgressBarState;
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizScreenState;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.QuizProgressKt;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.result.QuizResultCallback;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.scrollableContent.QuestionHeaderKt;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.topLevel.ContentKt;
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.resultState.ExamSimulatorResultKt;
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.startScreen.ExamSimulatorStartLandingKt;
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.startScreen.ExamSimulatorStartLandingState;
import com.prinelix.android.ui.screens.stories.presentation.components.StoryMediaDigestKt;
import com.prinelix.android.ui.screens.storyQuiz.presentation.components.QuizKt;
import com.prinelix.android.ui.screens.streaks.main.domain.dto.StreakFreezeItem;
import com.prinelix.android.ui.screens.streaks.main.presentation.components.StreakFreezeWidgetKt;

import io.intercom.android.sdk.m5.components.ConversationEndedCardKt;
import io.intercom.android.sdk.m5.components.HomeCardScaffoldKt;
import io.intercom.android.sdk.m5.components.TicketHeaderKt;
import io.intercom.android.sdk.m5.components.avatar.AvatarIconKt;
import io.intercom.android.sdk.m5.components.avatar.AvatarWrapper;
import io.intercom.android.sdk.m5.conversation.states.ComposerState;
import io.intercom.android.sdk.m5.conversation.states.ConversationUiState;
import io.intercom.android.sdk.m5.conversation.ui.ConversationErrorScreenKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.collections.immutable.ImmutableList;

// Recomposition entry point: the selector picks which composable is called again with the stored arguments
public final class ComposableContentDispatcher implements Function2 {
    /**
     * Chooses the branch in invoke. Values 0 to 28 each have their own case; any other value,
     * including a negative one, falls through to the ConversationErrorScreenKt branch.
     */
    public final int selector;
    /**
     * Despite their names, target, modifier and payload are untyped slots. Each case casts them to
     * the types its callee needs, so the content depends on the selector: for example, modifier
     * holds a Function0 for selector 5, a Dp for selector 4 and an Integer for selector 12.
     */
    public final Object target;
    /**
     * Usually this is the raw mask that is ORed with 1 and passed through updateChangedFlags. In
     * selectors 1, 6, 7, 10 and 17 it is instead a plain int argument of the callee, and in
     * selectors 25 and above it is passed on unchanged.
     */
    public final int flags;
    public final Object modifier;
    public final Object payload;
    /**
     * Mostly passed through unchanged as the callee's trailing int. Selectors 1, 6, 7 and 10 use
     * it as the mask for updateChangedFlags, and selector 17 passes it as an ordinary argument.
     */
    public final int changedBits;

    /**
     * Maps arguments by role, not by position: arg1 becomes flags, arg2 becomes changedBits, arg0
     * goes to modifier and the function to payload. A caller must use the constructor whose
     * mapping fits the case selected by tag.
     */
    public ComposableContentDispatcher(int arg1, int arg2, int tag, Object receiver, Object arg0, Function function) {
        this.selector = tag;
        this.target = receiver;
        this.flags = arg1;
        this.modifier = arg0;
        this.payload = function;
        this.changedBits = arg2;
    }

    /**
     * Here the Modifier fills modifier, receiver fills target and arg0 fills payload, with the two
     * ints in declaration order.
     */
    public ComposableContentDispatcher(Modifier modifier, Object receiver, Object arg0, int arg1, int arg2, int tag) {
        this.selector = tag;
        this.modifier = modifier;
        this.target = receiver;
        this.payload = arg0;
        this.flags = arg1;
        this.changedBits = arg2;
    }

    /**
     * Always builds selector 6, whose case calls ProgressBarWithTitle with flags as its int
     * argument and changedBits as the mask source.
     */
    public ComposableContentDispatcher(Modifier modifier, String receiver, int arg0, Colors arg1, int arg2) {
        this.selector = 6;
        this.modifier = modifier;
        this.target = receiver;
        this.flags = arg0;
        this.payload = arg1;
        this.changedBits = arg2;
    }

    /**
     * Fixes selector to 17 and ignores tag. Case 17 passes flags and changedBits to QuizProgress
     * as ordinary ints and calls updateChangedFlags on 1 alone.
     */
    public ComposableContentDispatcher(QuizProgressBarState receiver, int arg0, int arg1, Modifier modifier, Function1 arg2, int tag) {
        this.selector = 17;
        this.target = receiver;
        this.flags = arg0;
        this.changedBits = arg1;
        this.modifier = modifier;
        this.payload = arg2;
    }

    /**
     * Differs from the next constructor in slot placement: here arg0 lands in payload and the
     * Modifier in modifier, while there arg0 goes to modifier and arg1 to payload. Swapping the
     * two builds a dispatcher whose casts fail in invoke.
     */
    public ComposableContentDispatcher(Object receiver, Object arg0, Modifier modifier, int arg1, int arg2, int tag) {
        this.selector = tag;
        this.target = receiver;
        this.payload = arg0;
        this.modifier = modifier;
        this.flags = arg1;
        this.changedBits = arg2;
    }

    public ComposableContentDispatcher(Object receiver, Object arg0, Object arg1, int arg2, int arg3, int tag) {
        this.selector = tag;
        this.target = receiver;
        this.modifier = arg0;
        this.payload = arg1;
        this.flags = arg2;
        this.changedBits = arg3;
    }

    /**
     * Called with the Composer and an Integer. Selectors 0 to 24 only check that the Integer is
     * non-null through getClass or intValue, which throw NullPointerException on null, and then
     * ignore its value. Later selectors forward it to the callee.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (selector) {
            case 0: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                // ORing in 1 sets the lowest bit of the mask, which the Compose runtime reads as a
                // forced call, so the callee runs instead of skipping. For flags 6, the value
                // given to updateChangedFlags is 7. The stored slots are then passed in the
                // callee's own parameter order.
                int composableTag = RecomposeScopeImplKt.updateChangedFlags(1 | flags);
                PurchaseOrderItemKt.PurchaseOrderItemContent((PurchaseOrderItem) target, (Modifier) modifier, (UserInfo) payload, composer, composableTag, changedBits);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                int composableTag = RecomposeScopeImplKt.updateChangedFlags(1 | changedBits);
                // The roles are reversed compared with case 0: flags is the second argument of
                // LazyLayoutPinnableItem, and changedBits supplies the mask.
                LazyLayoutPinnableItemKt.LazyLayoutPinnableItem(target, flags, (LazyLayoutPinnedItemList) modifier, (ComposableLambdaImpl) payload, composer, composableTag);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                int composableTag = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                AndroidViewBindingKt.AndroidViewBinding((Function3) target, (Modifier) modifier, (Function1) payload, composer, composableTag, changedBits);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                int composableTag = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // ScrollableColumn takes the Modifier first, so modifier is passed before target,
                // which holds the horizontal alignment.
                PreviewDefaultViewsKt.ScrollableColumn((Modifier) modifier, (BiasAlignment.Horizontal) target, (Function3) payload, composer, composableTag, changedBits);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                int composableTag = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // modifier holds a Dp here, not a Modifier. Whatever builds selector 4 must store
                // a Dp in that slot, or the cast throws ClassCastException.
                BottomSheetExtensionsKt.observeUulaOffset((UULASheetState) target, (Dp) modifier, (Function2) payload, composer, composableTag, changedBits);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                int composableTag = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // For this selector, modifier carries a Function0 and payload carries the
                // ButtonState.
                UULABottomSheetKt.bottomSheetButton((String) target, (Function0) modifier, (ButtonState) payload, composer, composableTag, changedBits);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                int composableTag = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                // flags is an int argument of ProgressBarWithTitle, so only changedBits feeds the
                // mask.
                PracticeProgressKt.ProgressBarWithTitle((Modifier) modifier, (String) target, flags, (Colors) payload, composer, composableTag);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                int composableTag = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                // As in case 1, flags goes in as an argument and changedBits becomes the mask.
                VideoPracticeComposableKt.ButtonsLayout((PracticeModalType) target, flags, (Modifier) modifier, (ComposableLambdaImpl) payload, composer, composableTag);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                int composableTag = RecomposeScopeImplKt.updateChangedFlags(1 | flags);
                // The cast to Modifier.Companion accepts only the Modifier companion object. A
                // chained Modifier stored in this slot fails with ClassCastException.
                VideoSpeedPopUpKt.PopupContent((ImmutableList) target, (Modifier.Companion) modifier, (Function0) payload, composer, composableTag, changedBits);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                int composableTag = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // target and payload are both Function0, so swapping them at construction still
                // passes the casts but hands each callback to the other parameter.
                QRCodeNotFoundDialogKt.QRCodeNotFoundDialog((Modifier) modifier, (Function0) target, (Function0) payload, composer, composableTag, changedBits);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                int composableTag = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                // Two Function0 values come from modifier and payload, and flags is the int
                // argument, so the mask is built from changedBits.
                RateUsLayoutKt.ActionButtons((RateUsButtonsState) target, flags, (Function0) modifier, (Function0) payload, composer, composableTag);
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                int composableTag = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ItemsKt.communityFriend((CommunityFriendItem) target, (Modifier) modifier, (Function1) payload, composer, composableTag, changedBits);
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                int composableTag = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // modifier carries an Integer here. A null stored value passes the cast and
                // reaches QuizPill as null.
                QuizPreviewKt.QuizPill((String) target, (Integer) modifier, (String) payload, composer, composableTag, changedBits);
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                int composableTag = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                VideoActionsKt.VideoActionsContent((LessonContentItem.Video) target, (Modifier) modifier, (Function1) payload, composer, composableTag, changedBits);
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                int composableTag = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // payload is passed before modifier to match CourseUnifiedPracticeItem's parameter
                // order. Cases 18, 19, 22 and 24 do the same.
                CourseUnifiedPracticeItemKt.CourseUnifiedPracticeItem((CourseUnifiedItem) target, (Function1) payload, (Modifier) modifier, composer, composableTag, changedBits);
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                int composableTag = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                TilesKt.StatisticsTile((StatisticsTileItem) target, (Modifier) modifier, (Function1) payload, composer, composableTag, changedBits);
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                int composableTag = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                QuestionInVideoListLayoutKt.QuestionInVideoListLayout((QuestionInVideoListScreenState) target, (Function0) modifier, (Function0) payload, composer, composableTag, changedBits);
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                // Only the force bit reaches updateChangedFlags, because both stored ints are used
                // as QuizProgress arguments.
                int composableTag = RecomposeScopeImplKt.updateChangedFlags(1);
                QuizProgressKt.QuizProgress((QuizProgressBarState) target, flags, changedBits, (Modifier) modifier, (Function1) payload, composer, composableTag);
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                int composableTag = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                QuestionHeaderKt.QuestionHeader((QuestionPillEnum) target, (AnnotatedString) payload, (Modifier) modifier, composer, composableTag, changedBits);
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                int composableTag = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ContentKt.QuizContent((Function0) target, (Function1) payload, (Modifier) modifier, composer, composableTag, changedBits);
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                int composableTag = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // modifier holds the QuizResultCallback and payload a Function1, while target
                // supplies the result state.
                ExamSimulatorResultKt.ExamSimulatorResult((QuizScreenState.ExamSimulatorResult) target, (QuizResultCallback) modifier, (Function1) payload, composer, composableTag, changedBits);
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                int composableTag = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // StartLandingScreen takes the Modifier first, followed by the state taken from
                // target.
                ExamSimulatorStartLandingKt.StartLandingScreen((Modifier) modifier, (ExamSimulatorStartLandingState) target, (Function1) payload, composer, composableTag, changedBits);
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                int composableTag = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                StoryMediaDigestKt.LoadableImage((ImageData.ImageUrl) target, (Function0) payload, (Modifier) modifier, composer, composableTag, changedBits);
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                int composableTag = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // target carries the LazyListState for QuizList, and the Modifier comes first in
                // the call.
                QuizKt.QuizList((Modifier) modifier, (LazyListState) target, (Function1) payload, composer, composableTag, changedBits);
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                int composableTag = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // TextAlign comes from payload and is passed before the Modifier.
                StreakFreezeWidgetKt.Title((StreakFreezeItem) target, (TextAlign) payload, (Modifier) modifier, composer, composableTag, changedBits);
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) arg0;
                // From this case on, the Integer is unboxed and passed as the callee's last
                // argument. Unboxing null throws NullPointerException.
                int arg1Value = (Integer) arg1;
                int composableTag = flags;
                int parameterTag = changedBits;
                // Unlike cases 0 to 24, the two stored ints go in raw, without updateChangedFlags
                // or the force bit, ahead of the Composer. The callee's return value is returned
                // instead of Unit.
                return ConversationEndedCardKt.c((Modifier) modifier, (Function0) target, (ComposerState.ConversationEnded) payload, composableTag, parameterTag, composer, arg1Value);
            }
            case 26: {
                Composer composer = (Composer) arg0;
                int arg1Value = (Integer) arg1;
                int composableTag = flags;
                int parameterTag = changedBits;
                // payload is a Function2 here, passed as content to HomeCardScaffoldKt.a.
                return HomeCardScaffoldKt.a((Modifier) modifier, (String) target, (Function2) payload, composableTag, parameterTag, composer, arg1Value);
            }
            case 27: {
                Composer composer = (Composer) arg0;
                int arg1Value = (Integer) arg1;
                int composableTag = flags;
                int parameterTag = changedBits;
                // payload holds the FontWeight for TicketHeaderKt.d, and target the String.
                return TicketHeaderKt.d((Modifier) modifier, (String) target, (FontWeight) payload, composableTag, parameterTag, composer, arg1Value);
            }
            case 28: {
                Composer composer = (Composer) arg0;
                int arg1Value = (Integer) arg1;
                int composableTag = flags;
                int parameterTag = changedBits;
                // The AvatarWrapper comes from target and the Shape from payload.
                return AvatarIconKt.m((Modifier) modifier, (AvatarWrapper) target, (Shape) payload, composableTag, parameterTag, composer, arg1Value);
            }
            // Reached by any selector outside 0 to 28, so an unexpected selector calls
            // ConversationErrorScreenKt.b. It fails only if the stored objects do not match its
            // casts.
            default: {
                Composer composer = (Composer) arg0;
                int arg1Value = (Integer) arg1;
                int composableTag = flags;
                int parameterTag = changedBits;
                // Here payload goes before modifier, in the callee's own order, and the stored
                // ints are again passed unchanged.
                return ConversationErrorScreenKt.b((ConversationUiState.Error) target, (Function0) payload, (Modifier) modifier, composableTag, parameterTag, composer, arg1Value);
            }
        }
    }
}
