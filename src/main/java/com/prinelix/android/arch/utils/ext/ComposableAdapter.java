/*
 * Holds the arguments of one composable call and replays that call when Compose invokes it with a
 * Composer and an Integer, as the two-argument function a restart scope runs. The int variant,
 * fixed at construction, picks which of 29 composables the single invoke switch calls, so the
 * instance is really a tagged union. The four Object slots are filled in a different order by each
 * constructor, and each switch branch casts them back to the types its callee expects. The same
 * constructor and variant pairing must therefore be kept, or the casts in invoke fail with
 * ClassCastException at recomposition time. All fields are final, so each instance replays the
 * same call every time it runs.
 */
package com.prinelix.android.arch.utils.ext;

import androidx.compose.material3.Shapes;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale$Companion$Crop$1;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.navigation.NavHostController;

import com.prinelix.android.models.practiceCenter.PracticeCenterLevel;
import com.prinelix.android.ui.common.utils.typography.UULAFont;
import com.prinelix.android.ui.common.widjets.compose.Colors;
import com.prinelix.android.ui.common.widjets.compose.HorizontalActionBarKt;
import com.prinelix.android.ui.common.widjets.compose.HorizontalActionBarSize;
import com.prinelix.android.ui.common.widjets.compose.VideoPlayerKt;
import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonsSize;
import com.prinelix.android.ui.common.widjets.compose.buttons.collapsable.CollapsableButtonArgs;
import com.prinelix.android.ui.common.widjets.compose.buttons.collapsable.CollapsableButtonState;
import com.prinelix.android.ui.common.widjets.compose.buttons.collapsable.UULACollapsableButtonKt;
import com.prinelix.android.ui.common.widjets.pullToRefresh.UULAPullToRefreshBoxKt;
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.components.fullscreenCommentButton.FullscreenCommentButtonState;
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.components.fullscreenCommentButton.UULAFullscreenCommentButtonKt;
import com.prinelix.android.ui.dialogs.notificationPermission.presentation.widgets.NotificationPermissionLayoutKt;
import com.prinelix.android.ui.dialogs.questionInVideo.presentation.AnswerButtonsStates;
import com.prinelix.android.ui.dialogs.questionInVideo.presentation.AnswersButtonsCallbacks;
import com.prinelix.android.ui.dialogs.questionInVideo.presentation.QuestionWithAnswersCardKt;
import com.prinelix.android.ui.screens.contentQuestions.discussion.presentation.components.DiscussionTeacherLabelsKt;
import com.prinelix.android.ui.screens.contentQuestions.navigation.NavigationQuestionsKt;
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionListItemDto;
import com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components.QuestionListItemKt;
import com.prinelix.android.ui.screens.course.presentation.components.ContinueButtonHeight;
import com.prinelix.android.ui.screens.course.presentation.components.ContinueButtonKt;
import com.prinelix.android.ui.screens.course.presentation.components.ContinueState;
import com.prinelix.android.ui.screens.course.presentation.components.CourseChapterKt;
import com.prinelix.android.ui.screens.memoCards.memoCards.presentation.components.MemoCardKt;
import com.prinelix.android.ui.screens.quiz.domain.dto.Button;
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizReaction;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.bottomButtons.QuizButtonsClickListener;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.bottomButtons.QuizMainButtonWithCompanionKt;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.pills.QuizPassingPillsKt;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.pills.StreakPillColors;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.reactions.QuizReactionsKt;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.result.PracticeCenterResultKt;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.result.QuizResultComponentsKt;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.screens.BaseQuizScreenKt;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.topLevel.ContentKt$QuizReactions$listener$1$1;
import com.prinelix.android.ui.screens.quiz.presentation.practiceCenterBookmark.components.BookmarkPCQuizToolbarKt;

import io.intercom.android.sdk.m5.components.FooterNoticeKt;
import io.intercom.android.sdk.m5.conversation.states.GroupingPosition;
import io.intercom.android.sdk.m5.conversation.ui.components.composer.GifGridKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.FinAnswerRowKt;
import io.intercom.android.sdk.m5.helpcenter.HelpCenterViewModel;
import io.intercom.android.sdk.m5.helpcenter.ui.HelpCenterCollectionDetailsScreenKt;
import io.intercom.android.sdk.models.Part;
import io.intercom.android.sdk.survey.block.BlockRenderData;
import io.intercom.android.sdk.survey.block.SuffixText;
import io.intercom.android.sdk.survey.block.TextBlockKt;
import io.intercom.android.sdk.ui.preview.model.PreviewUiState;
import io.intercom.android.sdk.ui.preview.ui.PreviewBottomBarKt;
import io.intercom.android.sdk.ui.theme.IntercomColors;
import io.intercom.android.sdk.ui.theme.IntercomThemeKt;
import io.intercom.android.sdk.ui.theme.IntercomTypography;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.collections.immutable.PersistentList;

// Recompose callback that re-invokes one of several composables, chosen by variant, with the captured arguments.
public final class ComposableAdapter implements Function2 {
    /**
     * Selects the switch branch in invoke. Values 0 to 27 have their own case, and any other
     * value, negative ones included, falls to the default branch.
     */
    public final int variant;
    /**
     * Usually the Modifier of the call, but the Object-typed constructors also store a String, a
     * Function0, a Function1 or an IntercomTypography here, depending on the variant.
     */
    public final Object arg3;
    /**
     * Cast in invoke to whatever the chosen callee takes first in its own order, for example
     * ExoPlayer for variant 2 or NavHostController for variant 9.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    /**
     * Its role depends on the variant. For 0 and 1 it is passed as an ordinary int argument, for 2
     * to 20 it seeds the flags given to updateChangedFlags, and for 21 and up it is passed through
     * unchanged.
     */
    public final int changed;
    /**
     * Mirror of changed. For 0 and 1 it seeds the flags, for 2 to 20 it is the trailing int after
     * the flags, and for 21 and up it is passed through unchanged.
     */
    public final int changedMask;

    /**
     * Variant is caller-chosen. The leading Modifier goes to arg3 and the next three objects fill
     * arg0, arg1, arg2 in order.
     */
    public ComposableAdapter(Modifier arg3, Object obj, Object obj2, Object obj3, int changed, int changedMask, int variant) {
        this.variant = variant;
        this.arg3 = arg3;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    /**
     * Fixes variant 0, the Image call. The int here is an argument of Image itself, stored in
     * changed, while the flags come from changedMask.
     */
    public ComposableAdapter(Object obj, Modifier arg3, int changed, ContentScale$Companion$Crop$1 arg1, BiasAlignment arg2, int changedMask) {
        this.variant = 0;
        this.arg0 = obj;
        this.arg3 = arg3;
        this.changed = changed;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.changedMask = changedMask;
    }

    /**
     * Fixes variant 1. The leading int is the first argument of horizontalActionBarItem, not
     * recomposition flags, and the message, size and callback land in arg0, arg1, arg2.
     */
    public ComposableAdapter(int changed, String message, HorizontalActionBarSize buttonSize, Function0 callback, Modifier arg3, int changedMask) {
        this.variant = 1;
        this.changed = changed;
        this.arg0 = message;
        this.arg1 = buttonSize;
        this.arg2 = callback;
        this.arg3 = arg3;
        this.changedMask = changedMask;
    }

    /**
     * Same slots as the first constructor, but the Modifier is taken third, so the fourth object
     * goes to arg2.
     */
    public ComposableAdapter(Object obj, Object obj2, Modifier arg3, Object obj3, int changed, int changedMask, int variant) {
        this.variant = variant;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.arg3 = arg3;
        this.arg2 = obj3;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    public ComposableAdapter(Object obj, Object obj2, Object obj3, Modifier arg3, int changed, int changedMask, int variant) {
        this.variant = variant;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
        this.arg3 = arg3;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    /**
     * The only constructor without a Modifier parameter. Its second object goes to arg3, which
     * suits variants such as 8, 10, 17, 19, 25 and default, whose arg3 is cast to a non-Modifier
     * type.
     */
    public ComposableAdapter(Object obj, Object obj2, Object obj3, Object obj4, int changed, int changedMask, int variant) {
        this.variant = variant;
        this.arg0 = obj;
        this.arg3 = obj2;
        this.arg1 = obj3;
        this.arg2 = obj4;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    /**
     * Fixes variant 4 for the pull-to-refresh box, with the refresh callback in arg0 and the
     * content lambda in arg1.
     */
    public ComposableAdapter(Function0 arg0, BiasAlignment arg2, Modifier arg3, ComposableLambdaImpl arg1, int changed, int changedMask) {
        this.variant = 4;
        this.arg0 = arg0;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg1 = arg1;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    /**
     * Compose calls this with the current Composer as obj and an Integer as obj2. A null or
     * non-Integer obj2 makes the cast throw before any composable runs.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variants 0 to 20 return Unit after the call, while 21 and up return whatever their
        // callee returns.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Sets bit 1 on the stored flags before updateChangedFlags rewrites them, the same
                // adjustment a restart lambda makes to its changed value. Here the source is
                // changedMask, because changed is an argument of Image.
                int a = RecomposeScopeImplKt.updateChangedFlags(this.changedMask | 1);
                // The Integer in obj2 is only type-checked above and never forwarded. Every call
                // input comes from the captured fields.
                ImageViewExtensionKt.Image(this.arg0, (Modifier) this.arg3, this.changed, (ContentScale$Companion$Crop$1) this.arg1, (BiasAlignment) this.arg2, composer, a);
                return Unit.INSTANCE;
            case 1:
                // Copied into locals only to cast. horizontalActionBarSize is cast twice, which is
                // harmless.
                Object asset = this.arg0;
                Function0 function0 = (Function0) this.arg2;
                HorizontalActionBarSize horizontalActionBarSize = (HorizontalActionBarSize) this.arg1;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // As in variant 0, the flags come from changedMask and changed is passed as the
                // first real argument.
                int a2 = RecomposeScopeImplKt.updateChangedFlags(this.changedMask | 1);
                HorizontalActionBarKt.horizontalActionBarItem(this.changed, (String) asset, (HorizontalActionBarSize) horizontalActionBarSize, function0, (Modifier) this.arg3, composer2, a2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // From this variant through 20 the roles swap. Flags are built from changed with
                // bit 1 set, and changedMask is handed over untouched as the last int.
                int a3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The slot mapping shown here, arg3 Modifier, arg0 player, arg1 Function1, arg2
                // Function0, must match the constructor that created the instance.
                VideoPlayerKt.VideoPlayer((Modifier) this.arg3, (ExoPlayer) this.arg0, (Function1) this.arg1, (Function0) this.arg2, composer3, a3, this.changedMask);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                int a4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                UULACollapsableButtonKt.UULACollapsableButton((Modifier) this.arg3, (CollapsableButtonArgs) this.arg0, (CollapsableButtonState) this.arg1, (Function0) this.arg2, composer4, a4, this.changedMask);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                int a5 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                UULAPullToRefreshBoxKt.UULAPullToRefreshBox((Function0) this.arg0, (BiasAlignment) this.arg2, (Modifier) this.arg3, (ComposableLambdaImpl) this.arg1, composer5, a5, this.changedMask);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                int a6 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                UULAFullscreenCommentButtonKt.UULAFullscreenCommentButton((Modifier) this.arg3, (FullscreenCommentButtonState) this.arg0, (Colors) this.arg1, (Function0) this.arg2, composer6, a6, this.changedMask);
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                int a7 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int i = this.changedMask;
                // The three Function0 callbacks keep their slot order arg0, arg1, arg2, so
                // swapping constructor arguments would swap which callback runs.
                NotificationPermissionLayoutKt.NotificationPermissionLayout((Modifier) this.arg3, (Function0) this.arg0, (Function0) this.arg1, (Function0) this.arg2, composer7, a7, i);
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                int a8 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                QuestionWithAnswersCardKt.QuestionWithAnswersCard((String) this.arg0, (AnswerButtonsStates) this.arg1, (AnswersButtonsCallbacks) this.arg2, (Modifier) this.arg3, composer8, a8, this.changedMask);
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).getClass();
                int a9 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // arg3 holds a String here, not a Modifier, and arg2 must be exactly a
                // Modifier.Companion instance, otherwise this cast throws.
                DiscussionTeacherLabelsKt.DiscussionTeacherLabels((PersistentList) this.arg0, (String) this.arg3, (Function0) this.arg1, (Modifier.Companion) this.arg2, composer9, a9, this.changedMask);
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).getClass();
                int a10 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                NavigationQuestionsKt.QuestionsNavHost((NavHostController) this.arg0, (Function0) this.arg1, (Modifier) this.arg3, (Function0) this.arg2, composer10, a10, this.changedMask);
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).getClass();
                int a11 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The Function1 sits in arg3 and the two SnapshotStateList values in arg1 and
                // arg2, so this variant needs the constructor that places its second object into
                // arg3.
                QuestionListItemKt.ItemContent((QuestionListItemDto) this.arg0, (Function1) this.arg3, (SnapshotStateList) this.arg1, (SnapshotStateList) this.arg2, composer11, a11, this.changedMask);
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).getClass();
                int a12 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ContinueButtonKt.ContinueButton((ContinueState) this.arg0, (ContinueButtonHeight) this.arg1, (Function0) this.arg2, (Modifier) this.arg3, composer12, a12, this.changedMask);
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).getClass();
                int a13 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The Modifier is forwarded first here, ahead of the callbacks, unlike most
                // sibling variants, which pass it last.
                CourseChapterKt.CourseChapter((Modifier) this.arg3, (Function0) this.arg0, (Function1) this.arg1, (Function1) this.arg2, composer13, a13, this.changedMask);
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).getClass();
                int a14 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MemoCardKt.cardText((String) this.arg0, (UULAFont) this.arg1, (Function1) this.arg2, (Modifier) this.arg3, composer14, a14, this.changedMask);
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).getClass();
                int a15 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                QuizMainButtonWithCompanionKt.phoneLayout((Button) this.arg0, (Button) this.arg1, (QuizButtonsClickListener) this.arg2, (Modifier) this.arg3, composer15, a15, this.changedMask);
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).getClass();
                int a16 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The last slot is cast to Integer, so a boxed int must have been stored. A raw
                // int argument autoboxes on construction.
                QuizPassingPillsKt.StreakPillBody((StreakPillColors) this.arg0, (Modifier) this.arg3, (String) this.arg1, (Integer) this.arg2, composer16, a16, this.changedMask);
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).getClass();
                int a17 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The listener type is a specific generated class, so only that exact listener
                // object can be replayed by this variant.
                QuizReactionsKt.examSimulatorControlIconButtons((QuizReaction.ExamSimulatorReview) this.arg0, (ContentKt$QuizReactions$listener$1$1) this.arg1, (ButtonsSize) this.arg2, (Modifier) this.arg3, composer17, a17, this.changedMask);
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) obj;
                ((Integer) obj2).getClass();
                int a18 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Three Function0 values are read from arg3, arg1 and arg2 in that order, which
                // differs from their slot numbering.
                PracticeCenterResultKt.PracticeCenterResult((PracticeCenterLevel) this.arg0, (Function0) this.arg3, (Function0) this.arg1, (Function0) this.arg2, composer18, a18, this.changedMask);
                return Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) obj;
                ((Integer) obj2).getClass();
                int a19 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                QuizResultComponentsKt.showInformationItem((String) this.arg0, (String) this.arg1, (Colors) this.arg2, (Modifier) this.arg3, composer19, a19, this.changedMask);
                return Unit.INSTANCE;
            case 19:
                Composer composer20 = (Composer) obj;
                ((Integer) obj2).getClass();
                int a20 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Two Function0 values come from arg0 and arg3, followed by a composable lambda
                // and a Function3, with no Modifier involved.
                BaseQuizScreenKt.QuizLayoutWithSeparateExplanation((Function0) this.arg0, (Function0) this.arg3, (ComposableLambdaImpl) this.arg1, (Function3) this.arg2, composer20, a20, this.changedMask);
                return Unit.INSTANCE;
            case 20:
                Composer composer21 = (Composer) obj;
                ((Integer) obj2).getClass();
                int a21 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BookmarkPCQuizToolbarKt.BookmarkPCQuizToolbar((String) this.arg0, (Function0) this.arg1, (Function0) this.arg2, (Modifier) this.arg3, composer21, a21, this.changedMask);
                return Unit.INSTANCE;
            case 21:
                Composer composer22 = (Composer) obj;
                // From here on the Integer is unboxed and forwarded, together with both raw int
                // fields, with no updateChangedFlags step in this class.
                int intValue = ((Integer) obj2).intValue();
                // The callee result is returned as is, so these variants return what g returns
                // instead of Unit.INSTANCE.
                return FooterNoticeKt.g((Modifier) this.arg3, (String) this.arg0, (List) this.arg1, (Function0) this.arg2, this.changed, this.changedMask, composer22, intValue);
            case 22:
                Composer composer23 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // Same argument layout as variant 21, except that arg1 is a second String and the
                // List moves to arg2.
                return FooterNoticeKt.c((Modifier) this.arg3, (String) this.arg0, (String) this.arg1, (List) this.arg2, this.changed, this.changedMask, composer23, intValue2);
            case 23:
                Composer composer24 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                // arg0 must hold a List and arg1 and arg2 two Function1 values. The Modifier is
                // still read from arg3.
                return GifGridKt.c((Modifier) this.arg3, (List) this.arg0, (Function1) this.arg1, (Function1) this.arg2, this.changed, this.changedMask, composer24, intValue3);
            case 24:
                Composer composer25 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                // Here the Modifier is forwarded third, after the Part and GroupingPosition, and
                // arg2 holds a String.
                return FinAnswerRowKt.c((Part) this.arg0, (GroupingPosition) this.arg1, (Modifier) this.arg3, (String) this.arg2, this.changed, this.changedMask, composer25, intValue4);
            case 25:
                Composer composer26 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                // arg3 holds a String rather than a Modifier, so this variant must be built with
                // the constructor that routes its second object into arg3.
                return HelpCenterCollectionDetailsScreenKt.a((HelpCenterViewModel) this.arg0, (String) this.arg3, (Function1) this.arg1, (Function1) this.arg2, this.changed, this.changedMask, composer26, intValue5);
            case 26:
                Composer composer27 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                return TextBlockKt.i((Modifier) this.arg3, (BlockRenderData) this.arg0, (SuffixText) this.arg1, (Function1) this.arg2, this.changed, this.changedMask, composer27, intValue6);
            case 27:
                Composer composer28 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                // The Modifier leads, then the PreviewUiState from arg0 and the two callbacks from
                // arg1 and arg2.
                return PreviewBottomBarKt.a((Modifier) this.arg3, (PreviewUiState) this.arg0, (Function1) this.arg1, (Function0) this.arg2, this.changed, this.changedMask, composer28, intValue7);
            // Catches variant 28 and any other unmatched value, so a wrong variant number surfaces
            // here as a ClassCastException rather than as a missing case.
            default:
                Composer composer29 = (Composer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                // arg3 must hold IntercomTypography and arg2 a Function2. The stored ints and the
                // unboxed Integer are forwarded in the same order as in the other cases from 21
                // on.
                return IntercomThemeKt.b((IntercomColors) this.arg0, (IntercomTypography) this.arg3, (Shapes) this.arg1, (Function2) this.arg2, this.changed, this.changedMask, composer29, intValue8);
        }
    }
}
