/*
 * Turns a stored set of arguments into the two-argument callback that re-runs a composable
 * function, so one class serves twenty-nine different call sites. A constructor fills three
 * untyped slots, a stored int and a selector. Later, invoke switches on the selector, casts the
 * slots to the types that branch expects and calls the target with the current Composer. For each
 * kind, the slot a constructor writes and the slot the branch reads must agree, or the cast throws
 * ClassCastException only when the callback runs. The fields are final, so every invocation
 * replays the same references.
 */
package app.compose.dispatch;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.ComposableSingletons$DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.material3.BottomSheetScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.navigation3.runtime.DecoratedNavEntryProviderKt;

import com.prinelix.android.arch.presentation.bottomSheetPickerCompose.CommonBottomSheetPickerKt;
import com.prinelix.android.models.lesson.UserReaction;
import com.prinelix.android.models.studyReminder.StudyReminderDay;
import com.prinelix.android.models.user.UserGraduation;
import com.prinelix.android.ui.common.widjets.actionButtons.ActionButtons;
import com.prinelix.android.ui.common.widjets.actionButtons.ActionButtonsCallbacks;
import com.prinelix.android.ui.common.widjets.actionButtons.ActionButtonsLayoutKt;
import com.prinelix.android.ui.common.widjets.actionButtons.ActionButtonsStates;
import com.prinelix.android.ui.common.widjets.compose.Colors;
import com.prinelix.android.ui.common.widjets.compose.UULATextViewComposeKt;
import com.prinelix.android.ui.common.widjets.compose.accordion.presentation.AccordionKt;
import com.prinelix.android.ui.common.widjets.compose.advisor.domain.dto.AdviserButtonState;
import com.prinelix.android.ui.common.widjets.compose.advisor.presentation.AdviserButtonKt;
import com.prinelix.android.ui.common.widjets.compose.bookmark.presentation.BookmarkButtonKt;
import com.prinelix.android.ui.common.widjets.compose.snackbar.SnackbarType;
import com.prinelix.android.ui.common.widjets.compose.studyReminder.DayWeekChooserKt;
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton;
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.UULAToolbarButtonKt;
import com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto.PracticeModalType;
import com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto.VideoPracticeState;
import com.prinelix.android.ui.common.widjets.practiceAfterVideo.presentation.VideoPracticeComposableKt;
import com.prinelix.android.ui.common.widjets.streaks.domain.dto.CurrentStreakItem;
import com.prinelix.android.ui.common.widjets.streaks.presentation.CurrentStreakKt;
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.uiStates.MainControlType;
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.uiStates.VideoFullscreenButtonState;
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.UULAVideoPlayerKt;
import com.prinelix.android.ui.dialogs.graduation.presentation.GraduationScreenKt;
import com.prinelix.android.ui.dialogs.questionInVideo.presentation.AnswerOptionKt;
import com.prinelix.android.ui.dialogs.questionInVideo.presentation.AnswerOptionState;
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.bottomSheet.BottomSheetPlayroomScreenKt;
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.bottomSheet.domain.dto.BottomSheetContentType;
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.snackbar.SnackbarPlayroomScreenKt;
import com.prinelix.android.ui.screens.contentQuestions.questionTimestampCompose.presentation.QuestionTimestampKt;
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ContentId;
import com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components.QuestionListItemKt;
import com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components.QuestionsListKt;
import com.prinelix.android.ui.screens.goals.result.domain.dto.RaffleResultScreenState;
import com.prinelix.android.ui.screens.goals.result.presentation.components.WinnerStateKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

/**
 * Лямбда перезапуска для вызовов Composable-методов; вызываемый метод выбирается по kind
 */
public final class ComposableDispatcher implements Function2 {

    /**
     * Generic argument slot whose meaning depends on kind. For example, it holds a
     * RaffleResultScreenState.Winner.Address for kind 0 but a StudyReminderDay for kind 16, and it
     * only gets a type at the cast inside invoke.
     */
    public final Object first;
    /**
     * Second generic slot. For many kinds it carries a Modifier, but kinds such as 4, 6, 8 and 12
     * keep a callback, a content lambda or another value here instead.
     */
    public final Object second;
    /**
     * Third generic slot, usually a callback or a content lambda. Kinds 20 and 27 need the
     * Modifier.Companion object here, because their branches cast this slot to that exact type.
     */
    public final Object third;
    /**
     * Int kept from the original call. Most branches set its lowest bit and pass it through
     * updateChangedFlags as the changed argument. Kinds 1, 2, 11 and 23 instead pass a fixed
     * constant as changed and forward this value unchanged as the trailing int parameter. Kind 14
     * passes its constant in that same position.
     */
    public final int changed;
    /**
     * Picks which branch of invoke runs. Values 0 to 28 each have their own branch; any other
     * value, negatives included, falls to the default branch, which calls QuestionsList.
     */
    public final int kind;

    /**
     * @param kind вид вызываемого Composable-метода
     */
    public ComposableDispatcher(Modifier modifier, Object firstArg, Object thirdArg, int flags, int changedFlags, int kind) {
        // The Modifier always lands in second, so this constructor only suits kinds whose branch
        // reads a Modifier from that slot, such as 0, 9, 21 or 24.
        super();
        this.kind = kind;
        this.second = modifier;
        this.first = firstArg;
        this.third = thirdArg;
        this.changed = changedFlags;
    }

    /**
     * Stores the three objects in declaration order, so the caller must already have arranged them
     * in the slot order its kind reads. For kind 12 that is reaction, callbacks, contentId.
     */
    public ComposableDispatcher(Object firstArg, boolean flag, Object secondArg, Object thirdArg, int changedFlags, int kind) {
        super();
        this.kind = kind;
        this.first = firstArg;
        this.second = secondArg;
        this.third = thirdArg;
        this.changed = changedFlags;
    }

    /**
     * Parameter order differs from slot order: the fourth argument goes to third and the fifth to
     * second. A call (changed, kind, a, b, c) therefore yields first=a, third=b, second=c.
     */
    public ComposableDispatcher(int changedFlags, int kind, Object firstArg, Object thirdArg, Object secondArg) {
        super();
        this.kind = kind;
        this.first = firstArg;
        this.third = thirdArg;
        this.second = secondArg;
        this.changed = changedFlags;
    }

    /**
     * Keeps declaration order but types the last slot as a Kotlin Function. That fits kinds whose
     * branch casts third to Function0 or Function1, such as 0, 14 or 21.
     */
    public ComposableDispatcher(int flags, int changedFlags, int kind, Object firstArg, Object secondArg, Function function) {
        this.kind = kind;
        this.first = firstArg;
        this.second = secondArg;
        this.third = function;
        this.changed = changedFlags;
    }

    /**
     * Fixes kind at 5, whose branch reads the Modifier from second, the composition local from
     * first and the content lambda from third, which matches the assignments made here.
     */
    public ComposableDispatcher(
            Modifier modifier,
            DynamicProvidableCompositionLocal local,
            ComposableLambdaImpl content,
            int changedFlags
    ) {
        this.kind = 5;
        ComposableLambdaImpl singletonLambda = ComposableSingletons$DefaultTextContextMenuDropdownProvider_androidKt.a;
        this.second = modifier;
        this.first = local;
        this.third = content;
        this.changed = changedFlags;
    }

    /**
     * Fixes kind at 28: text goes to first, the Modifier to second and the snapshot list to third,
     * the same slots that case 28 casts back.
     */
    public ComposableDispatcher(Modifier modifier, String text, SnapshotStateList list, int changedFlags) {
        this.kind = 28;
        this.second = modifier;
        this.first = text;
        this.third = list;
        this.changed = changedFlags;
    }

    /**
     * Expects the current Composer and a boxed Integer. The Integer's value is ignored, because
     * every branch rebuilds its changed argument from the stored int. A null or non-Integer second
     * argument throws before any target is called.
     */
    @Override
    public final Object invoke(Object composer, Object changedArg) {
        int updatedChanged;
        Unit result;
        // Every branch follows the same steps: cast the Composer, check the Integer, compute the
        // changed flags, cast the slots and call one composable. Only the casts, the slot order
        // and the source of the flags differ.
        switch (this.kind) {
            case 0: {
                Composer currentComposer = (Composer)composer;
                ((Integer)changedArg).getClass();
                // Setting the lowest bit before updateChangedFlags marks the call as forced under
                // the Compose changed-flag convention; a stored value of 6 becomes 7 before the
                // update. The target takes the Modifier last, so it is read from second after the
                // callback in third.
                updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                WinnerStateKt.WinnerAddress((RaffleResultScreenState.Winner.Address)this.first, (Function1)this.third, (Modifier)this.second, currentComposer, updatedChanged);
                result = Unit.INSTANCE;
                break;
            }
            // No stored flags are used as changed here; the constant 1 is passed, and the stored
            // int goes in the trailing position that the Compose convention reserves for the
            // default-parameter mask.
            case 1: {
                Composer currentComposer = (Composer)composer;
                ((Integer)changedArg).getClass();
                updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                BookmarkButtonKt.BookmarkButton((ActionButtons.Bookmark)this.first, (Modifier)this.second, (Function0)this.third, currentComposer, updatedChanged, this.changed);
                result = Unit.INSTANCE;
                break;
            }
            // Uses the same constant-plus-trailing-int scheme as kind 1. The target takes the
            // Modifier before the colors, so second is passed ahead of first.
            case 2: {
                Composer currentComposer = (Composer)composer;
                ((Integer)changedArg).getClass();
                updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                ContextMenuUi_androidKt.b((Modifier)this.second, (ContextMenuColors)this.first, (Function1)this.third, currentComposer, updatedChanged, this.changed);
                result = Unit.INSTANCE;
                break;
            }
            // Colors come from first, the Modifier from second and the content lambda from third;
            // the lambda is handed back unchanged on every run.
            case 3: {
                Composer currentComposer = (Composer)composer;
                ((Integer)changedArg).getClass();
                updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComposableLambdaImpl content = (ComposableLambdaImpl)this.third;
                ContextMenuUi_androidKt.a((ContextMenuColors)this.first, (Modifier)this.second, content, currentComposer, updatedChanged);
                result = Unit.INSTANCE;
                break;
            }
            // Unlike most kinds, the callback lives in second and the data provider in third, so a
            // constructor that forces a Modifier into second cannot build this kind.
            case 4: {
                Composer currentComposer = (Composer)composer;
                ((Integer)changedArg).intValue();
                updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DefaultTextContextMenuDropdownProvider_androidKt.c((TextContextMenuSession)this.first, (TextContextMenuDataProvider)this.third, (Function0)this.second, currentComposer, updatedChanged);
                result = Unit.INSTANCE;
                break;
            }
            // Only the dedicated four-argument constructor sets this kind, and the slot reads here
            // mirror its assignments exactly.
            case 5: {
                Composer currentComposer = (Composer)composer;
                ((Integer)changedArg).getClass();
                updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComposableLambdaImpl singletonLambda = ComposableSingletons$DefaultTextContextMenuDropdownProvider_androidKt.a;
                ComposableLambdaImpl content = (ComposableLambdaImpl)this.third;
                BasicTextContextMenuProviderKt.a((Modifier)this.second, (DynamicProvidableCompositionLocal)this.first, content, currentComposer, updatedChanged);
                result = Unit.INSTANCE;
                break;
            }
            // Second holds the content lambda and third the Alignment, so building this kind
            // through the first constructor, which puts a Modifier in second, would fail the cast.
            case 6: {
                Composer currentComposer = (Composer)composer;
                ((Integer)changedArg).getClass();
                updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Alignment alignment = (Alignment)this.third;
                ComposableLambdaImpl content = (ComposableLambdaImpl)this.second;
                AndroidSelectionHandles_androidKt.a((OffsetProvider)this.first, alignment, content, currentComposer, updatedChanged);
                result = Unit.INSTANCE;
                break;
            }
            // Calls no named composable; it invokes the lambda kept in first directly, passing
            // third and then second as its two leading arguments.
            case 7: {
                Composer currentComposer = (Composer)composer;
                ((Integer)changedArg).intValue();
                // The lowest bit is set on the value returned by updateChangedFlags rather than on
                // its input. A stored 6 is updated as 6, and the lowest bit is then set on the
                // result.
                updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed) | 1;
                ((ComposableLambdaImpl)this.first).invoke(this.third, this.second, currentComposer, updatedChanged);
                result = Unit.INSTANCE;
                break;
            }
            // First holds the SnapshotStateList, third the entry List and second the Function2
            // content, in that order for the target's parameters.
            case 8: {
                Composer currentComposer = (Composer)composer;
                ((Integer)changedArg).getClass();
                updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                List entries = (List)this.third;
                Function2 content = (Function2)this.second;
                DecoratedNavEntryProviderKt.b((SnapshotStateList)this.first, entries, content, currentComposer, updatedChanged);
                result = Unit.INSTANCE;
                break;
            }
            // The button comes from first and the text from third, while the Modifier comes from
            // second; the target takes the Modifier before the text.
            case 9: {
                Composer currentComposer = (Composer)composer;
                ((Integer)changedArg).getClass();
                updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ToolbarButton.TextButton button = (ToolbarButton.TextButton)this.first;
                String text = (String)this.third;
                UULAToolbarButtonKt.ToolbarTextButton(button, (Modifier)this.second, text, currentComposer, updatedChanged);
                result = Unit.INSTANCE;
                break;
            }
            // This target takes the changed flags and the composer before its values, then the
            // TextFieldValue from first, the String from second and the Function1 from third.
            case 10: {
                Composer currentComposer = (Composer)composer;
                ((Integer)changedArg).getClass();
                updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function1 onValueChange = (Function1)this.third;
                CommonBottomSheetPickerKt.PickerSearchField(updatedChanged, currentComposer, (TextFieldValue)this.first, (String)this.second, onValueChange);
                result = Unit.INSTANCE;
                break;
            }
            // Passes a fixed constant as changed and the stored int as the trailing int. The
            // layout is Modifier in second, states in first and callbacks in third.
            case 11: {
                Composer currentComposer = (Composer)composer;
                ((Integer)changedArg).getClass();
                updatedChanged = RecomposeScopeImplKt.updateChangedFlags(385);
                ActionButtonsCallbacks callbacks = (ActionButtonsCallbacks)this.third;
                ActionButtonsLayoutKt.ActionButtonsLayout((Modifier)this.second, (ActionButtonsStates)this.first, callbacks, currentComposer, updatedChanged, this.changed);
                result = Unit.INSTANCE;
                break;
            }
            // Reaction comes from first, the callbacks from second and the content id from third,
            // so the slot order is not the target's argument order.
            case 12: {
                Composer currentComposer = (Composer)composer;
                ((Integer)changedArg).intValue();
                updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                UserReaction reaction = (UserReaction)this.first;
                ContentId contentId = (ContentId)this.third;
                ActionButtonsCallbacks callbacks = (ActionButtonsCallbacks)this.second;
                ActionButtonsLayoutKt.ReactionButtons(reaction, contentId, callbacks, currentComposer, updatedChanged);
                result = Unit.INSTANCE;
                break;
            }
            // Passes back the same AnnotatedString.Builder reference captured at construction,
            // with the String from third and the Colors from second.
            case 13: {
                Composer currentComposer = (Composer)composer;
                ((Integer)changedArg).getClass();
                updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                UULATextViewComposeKt.AppendColoredText((AnnotatedString.Builder)this.first, (String)this.third, (Colors)this.second, currentComposer, updatedChanged);
                result = Unit.INSTANCE;
                break;
            }
            // Passes the constant 7 as changed and the stored int as the trailing argument. Both
            // Strings sit in first and second, so swapping them when building this kind passes
            // every cast unnoticed.
            case 14: {
                Composer currentComposer = (Composer)composer;
                ((Integer)changedArg).getClass();
                updatedChanged = RecomposeScopeImplKt.updateChangedFlags(7);
                Function1 onClick = (Function1)this.third;
                AccordionKt.Accordion((String)this.first, (String)this.second, onClick, currentComposer, updatedChanged, this.changed);
                result = Unit.INSTANCE;
                break;
            }
            // Two Modifiers are read from second and then third. Their order matters to the target
            // but cannot be caught by the casts.
            case 15: {
                Composer currentComposer = (Composer)composer;
                ((Integer)changedArg).getClass();
                updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier = (Modifier)this.second;
                Modifier secondModifier = (Modifier)this.third;
                AdviserButtonKt.AdviserButton((AdviserButtonState)this.first, modifier, secondModifier, currentComposer, updatedChanged);
                result = Unit.INSTANCE;
                break;
            }
            // The day comes from first, the ImmutableList of selected days from second and the
            // click callback from third.
            case 16: {
                Composer currentComposer = (Composer)composer;
                ((Integer)changedArg).getClass();
                updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ImmutableList selectedDays = (ImmutableList)this.second;
                Function1 onClick = (Function1)this.third;
                DayWeekChooserKt.DayItem((StudyReminderDay)this.first, selectedDays, onClick, currentComposer, updatedChanged);
                result = Unit.INSTANCE;
                break;
            }
            // The NextMaterial state comes from first, the modal type from second and the action
            // callback from third.
            case 17: {
                Composer currentComposer = (Composer)composer;
                ((Integer)changedArg).getClass();
                updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PracticeModalType modalType = (PracticeModalType)this.second;
                Function1 onAction = (Function1)this.third;
                VideoPracticeComposableKt.NextMaterialContent((VideoPracticeState.NextMaterial)this.first, modalType, onAction, currentComposer, updatedChanged);
                result = Unit.INSTANCE;
                break;
            }
            // Here the modal type sits in first rather than second, with the Modifier in second
            // and the content lambda in third.
            case 18: {
                Composer currentComposer = (Composer)composer;
                ((Integer)changedArg).getClass();
                updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PracticeModalType modalType = (PracticeModalType)this.first;
                ComposableLambdaImpl content = (ComposableLambdaImpl)this.third;
                VideoPracticeComposableKt.PracticeModalContainer(modalType, (Modifier)this.second, content, currentComposer, updatedChanged);
                result = Unit.INSTANCE;
                break;
            }
            // Like kind 10, this target takes the flags and the composer first, then the modal
            // type from first, the AceVideo state from second and the callback from third.
            case 19: {
                Composer currentComposer = (Composer)composer;
                ((Integer)changedArg).intValue();
                updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                VideoPracticeComposableKt.AceVideoContent(updatedChanged, currentComposer, (PracticeModalType)this.first, (VideoPracticeState.AceVideo)this.second, (Function1)this.third);
                result = Unit.INSTANCE;
                break;
            }
            // Third must be the Modifier.Companion object itself, not an arbitrary Modifier chain,
            // or the cast throws; the Function0 click callback lives in second.
            case 20: {
                Composer currentComposer = (Composer)composer;
                ((Integer)changedArg).getClass();
                updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier.Companion modifierCompanion = (Modifier.Companion) this.third;
                Function0 onClick = (Function0)this.second;
                CurrentStreakKt.CurrentStreak((CurrentStreakItem)this.first, modifierCompanion, onClick, currentComposer, updatedChanged);
                result = Unit.INSTANCE;
                break;
            }
            // The button state comes from first, the callback from third and the Modifier from
            // second, passed in that order.
            case 21: {
                Composer currentComposer = (Composer)composer;
                ((Integer)changedArg).getClass();
                updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function1 onClick = (Function1)this.third;
                UULAVideoPlayerKt.FullscreenButton((VideoFullscreenButtonState)this.first, onClick, (Modifier)this.second, currentComposer, updatedChanged);
                result = Unit.INSTANCE;
                break;
            }
            // Uses the same slot layout as kind 21, with a MainControlType in first instead of a
            // fullscreen state.
            case 22: {
                Composer currentComposer = (Composer)composer;
                ((Integer)changedArg).getClass();
                updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function1 onClick = (Function1)this.third;
                UULAVideoPlayerKt.MainControlButton((MainControlType)this.first, onClick, (Modifier)this.second, currentComposer, updatedChanged);
                result = Unit.INSTANCE;
                break;
            }
            // Passes the constant 7 as changed and the stored int as the trailing argument. The
            // Modifier from second goes first and the graduation from first goes second.
            case 23: {
                Composer currentComposer = (Composer)composer;
                ((Integer)changedArg).getClass();
                updatedChanged = RecomposeScopeImplKt.updateChangedFlags(7);
                GraduationScreenKt.GraduationScreen((Modifier)this.second, (UserGraduation)this.first, (Function1)this.third, currentComposer, updatedChanged, this.changed);
                result = Unit.INSTANCE;
                break;
            }
            // The click callback, a Function0, sits in first, the option state in third and the
            // Modifier in second.
            case 24: {
                Composer currentComposer = (Composer)composer;
                ((Integer)changedArg).getClass();
                updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AnswerOptionState optionState = (AnswerOptionState)this.third;
                AnswerOptionKt.AnswerOption((Function0)this.first, optionState, (Modifier)this.second, currentComposer, updatedChanged);
                result = Unit.INSTANCE;
                break;
            }
            // Both first and second hold a BottomSheetContentType, so mixing them up when building
            // this kind type-checks and silently swaps the two values.
            case 25: {
                Composer currentComposer = (Composer)composer;
                ((Integer)changedArg).intValue();
                updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BottomSheetPlayroomScreenKt.ContentTypeChooser((BottomSheetContentType)this.first, (BottomSheetContentType)this.second, (Function1)this.third, currentComposer, updatedChanged);
                result = Unit.INSTANCE;
                break;
            }
            // Same two-equal-types layout as kind 25, with SnackbarType values in first and
            // second.
            case 26: {
                Composer currentComposer = (Composer)composer;
                ((Integer)changedArg).intValue();
                updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SnackbarPlayroomScreenKt.SnackbarTypeChooser((SnackbarType)this.first, (SnackbarType)this.second, (Function1)this.third, currentComposer, updatedChanged);
                result = Unit.INSTANCE;
                break;
            }
            // Second holds the content lambda, and third must be Modifier.Companion exactly, as in
            // kind 20.
            case 27: {
                Composer currentComposer = (Composer)composer;
                ((Integer)changedArg).getClass();
                updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BottomSheetScaffoldState scaffoldState = (BottomSheetScaffoldState) this.first;
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.second;
                QuestionTimestampKt.QuestionTimestamp(scaffoldState, (Modifier.Companion) this.third, content, currentComposer, updatedChanged);
                result = Unit.INSTANCE;
                break;
            }
            // Matches the dedicated kind-28 constructor: Modifier in second, text in first,
            // SnapshotStateList in third.
            case 28: {
                Composer currentComposer = (Composer)composer;
                ((Integer)changedArg).intValue();
                updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier = (Modifier)this.second;
                String text = (String)this.first;
                SnapshotStateList list = (SnapshotStateList)this.third;
                QuestionListItemKt.QuestionItemBody(modifier, text, list, currentComposer, updatedChanged);
                result = Unit.INSTANCE;
                break;
            }
            // Any unlisted kind ends here. The question List comes from first, the LazyListState
            // from second and the click callback from third.
            default: {
                Composer currentComposer = (Composer)composer;
                ((Integer)changedArg).intValue();
                updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                List questions = (List)this.first;
                LazyListState listState = (LazyListState)this.second;
                Function1 onClick = (Function1)this.third;
                QuestionsListKt.QuestionsList(questions, listState, onClick, currentComposer, updatedChanged);
                result = Unit.INSTANCE;
            }
        }

        // Every branch assigns Unit.INSTANCE, so the return value never carries anything from the
        // target composable.
        return result;
    }
}
