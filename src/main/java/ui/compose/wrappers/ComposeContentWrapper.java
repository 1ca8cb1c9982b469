/*
 * Holds up to four captured arguments and a selector number, and when invoked with a Composer it
 * runs exactly one composable from the app's screens with those arguments. A constructor sets kind
 * and the slots first to fourth once. invoke then reads kind, casts each slot to the type that
 * branch expects and calls the matching composable. It also passes a changed-flags value built
 * from a constant specific to that branch. All branches share the same four slots, so which object
 * belongs in which slot is defined only by the case for that kind, and every case returns
 * Unit.INSTANCE.
 */
package ui.compose.wrappers;

import android.net.Uri;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.material3.BottomSheetScaffoldState;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.input.TextFieldValue;

import com.prinelix.android.ui.common.widjets.compose.practice.PracticeMenuItemKt;
import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TutorialState;
import com.prinelix.android.ui.common.widjets.compose.tutorial.presentation.TutorialKt;
import com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto.PracticeModalType;
import com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto.PracticeTypeItem;
import com.prinelix.android.ui.common.widjets.practiceAfterVideo.presentation.PracticeModalButtonsKt;
import com.prinelix.android.ui.common.widjets.videoInfo.VideoInfoBlockLayoutKt;
import com.prinelix.android.ui.dialogs.avatarSelector.domain.dto.AvatarSelectorUIState;
import com.prinelix.android.ui.dialogs.avatarSelector.presentation.AvatarSelectorScreenKt;
import com.prinelix.android.ui.dialogs.bookmarkNoteInput.BookmarkNoteInputUIKt;
import com.prinelix.android.ui.dialogs.bookmarkNoteInput.BookmarkNoteInputViewState;
import com.prinelix.android.ui.dialogs.changeGrade.domain.dto.ChangeGradeScreenState;
import com.prinelix.android.ui.dialogs.changeGrade.presentation.ChangeGradeScreenKt;
import com.prinelix.android.ui.dialogs.tooltip.compose.AnchorEdge;
import com.prinelix.android.ui.dialogs.tooltip.compose.EdgePosition;
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.bottomSheet.BottomSheetPlayroomScreenKt;
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.snackbar.SnackbarPlayroomScreenKt;
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.snackbar.domain.dto.PlayroomAchievementType;
import com.prinelix.android.ui.screens.contentQuestions.discussion.presentation.components.DiscussionToolbarKt;
import com.prinelix.android.ui.screens.contentQuestions.questionTimestampCompose.presentation.QuestionTimestampKt;
import com.prinelix.android.ui.screens.course.presentation.components.ActionBarKt;
import com.prinelix.android.ui.screens.course.presentation.components.TabletSearchBarKt;
import com.prinelix.android.ui.screens.dreamUniversity.collegeCalculatorResult.presentation.CollegeCalculatorResultScreenKt;
import com.prinelix.android.ui.screens.home.main.presentation.components.BundleRemindersKt;
import com.prinelix.android.ui.screens.imageCrop.base.presentation.components.ImageCropLayoutKt;
import com.prinelix.android.ui.screens.imageCrop.base.presentation.components.ImageCropUiState;
import com.prinelix.android.ui.screens.inbox.main.presentation.components.EmptyStatesKt;
import com.prinelix.android.ui.screens.inbox.main.presentation.components.InboxEmptyStateRole;
import com.prinelix.android.ui.screens.lesson.domain.dto.ContentInfo;
import com.prinelix.android.ui.screens.lesson.domain.dto.PlaylistControlsItem;
import com.prinelix.android.ui.screens.lesson.presentation.components.PlaylistControlsKt;
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.MatchingPairsScreenState;
import com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation.MatchingPairsScreenKt;
import com.prinelix.android.ui.screens.printedExamSimulator.domain.dto.PrintedExamImageGroupInputState;
import com.prinelix.android.ui.screens.printedExamSimulator.presentation.components.PrintedExamImageGroupInputKt;
import com.prinelix.android.ui.screens.profile.addressDetails.domain.dto.AddressSaveButtonState;
import com.prinelix.android.ui.screens.profile.addressDetails.presentation.AddressDetailsScreenKt;
import com.prinelix.android.ui.screens.purchase.success.presentation.PurchaseSuccessScreenKt;
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.typeChooser.ExamSimulatorTypeChooserKt;
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.typeChooser.ExamSimulatorTypeChooserState;
import com.prinelix.android.ui.screens.separateVideo.presentation.SeparateVideoScreenKt;
import com.prinelix.android.ui.screens.shopFilters.presentation.ShopFiltersScreenKt;
import com.prinelix.android.ui.screens.studyGuides.domain.dto.StudyGuidesScreenState;
import com.prinelix.android.ui.screens.studyGuides.presentation.components.ContentKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KProperty0;

import kotlinx.collections.immutable.ImmutableList;

/**
 * Recompose lambda that calls one of several composables, chosen by {@code kind},
 * with the captured arguments.
 */
public final class ComposeContentWrapper implements Function2 {
    /**
     * Selects the branch in invoke: 0 through 26 each have their own case, and every other value,
     * including 27 or a negative number, falls to the default study-guides branch. Being final, it
     * makes one instance always render the same composable.
     */
    public final int kind;
    /**
     * Generic argument slot whose runtime type depends on kind: a Modifier for kinds 0, 1, 4, 5, 6
     * and 10, a TutorialState for 3, a Function0 for 23 and 24. A wrong type is only detected as a
     * ClassCastException when invoke runs.
     */
    public final Object first;
    /**
     * Second slot; kind 1 keeps the KProperty0 handed to LazyLayout here, kind 14 a
     * Modifier.Companion, and kinds 7 and 8 a Function1 callback.
     */
    public final Object second;
    /**
     * Third slot; kinds 1, 4, 5, 6, 10, 11 and 13 read state or text from it, and every other kind
     * reads some Kotlin function type.
     */
    public final Object third;
    /**
     * Fourth slot; kind 1 keeps the LazyLayoutMeasurePolicy here, 3 an EdgePosition, 18 a crop
     * Rect, 12 and 15 a String, and 4 and 5 a MutableInteractionSource.
     */
    public final Object fourth;

    /**
     * General form that stores each argument in the slot of the same name. Nothing is checked, so
     * the caller must place objects to match the casts in the case for the given kind.
     */
    public ComposeContentWrapper(int $changed, int kind, Object first, Object second, Object third, Object fourth) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes kind 7. The parameter order differs from the slot order, so the Function0 lands in
     * third and the Function1 in second, exactly where the kind 7 case reads them.
     */
    public ComposeContentWrapper(AvatarSelectorUIState first, Function0 third, Function1 second, SheetState fourth,
                                 int $changed) {
        this.kind = 7;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
    }

    /**
     * Pins first to a Modifier and fourth to a Function1, the shape read by kinds 6 and 10. Any
     * kind value is accepted without checking that the other two slots fit it.
     */
    public ComposeContentWrapper(Object second, Object third, Modifier first,
                                 Function1 fourth, int $changed, int kind) {
        this.kind = kind;
        this.second = second;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
    }

    /**
     * Takes the Modifier last but stores it in first. The three leading objects go to second,
     * third and fourth in order, which is the layout kinds 4, 5, 19 and 20 read.
     */
    public ComposeContentWrapper(Object second, Object third, Object fourth, Modifier first,
                                 int $changed, int kind) {
        this.kind = kind;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.first = first;
    }

    /**
     * Stores the Function0 argument in third and the object before it in fourth. This fits kinds
     * such as 3, 9, 12, 16 and 26, where third is cast to Function0.
     */
    public ComposeContentWrapper(Object first, Object second, Object fourth, Function0 third,
                                 int $changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
    }

    /**
     * The two Function0 arguments go to third and fourth, which is where kinds 0, 8 and 22 read
     * their two no-argument callbacks. The last object goes to second.
     */
    public ComposeContentWrapper(Object first, Function0 third, Function0 fourth, Object second,
                                 int $changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
    }

    /**
     * Fixes kind 15. The two Strings go to second, read as the search query, and fourth, read as
     * the placeholder, matching the names the kind 15 case gives them.
     */
    public ComposeContentWrapper(String second, Modifier first, String fourth, Function0 third, int $changed) {
        this.kind = 15;
        this.second = second;
        this.first = first;
        this.fourth = fourth;
        this.third = third;
    }

    /**
     * Requires third to be a Function0 and first and fourth to be some Kotlin Function, which fits
     * kinds 2 and 25. In kind 2, first and fourth are further cast to ComposableLambdaImpl, so a
     * plain lambda there would fail only later, at invoke.
     */
    public ComposeContentWrapper(Function0 third, Function first, Object second, Function fourth,
                                 int $changed, int kind) {
        this.kind = kind;
        this.third = third;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
    }

    /**
     * Three Function0 arguments go to third, fourth and first, and the remaining object goes to
     * second. Kinds 23 (four callbacks) and 24 (three callbacks and a state) read this layout.
     */
    public ComposeContentWrapper(Function0 third, Function0 fourth, Function0 first, Object second,
                                 int $changed, int kind) {
        this.kind = kind;
        this.third = third;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind 1, the lazy layout case. second holds the KProperty0 that is passed as
     * LazyLayout's first argument, and third and fourth hold the prefetch state and measure
     * policy.
     */
    public ComposeContentWrapper(KProperty0 second, Modifier first, LazyLayoutPrefetchState third,
                                 LazyLayoutMeasurePolicy fourth, int $changed) {
        this.kind = 1;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Called with the Composer as p1. Each case computes a fresh flags value through
     * RecomposeScopeImplKt.updateChangedFlags, casts the slots it needs and delegates to one
     * composable. Nothing is cached between calls, and the slots never change after construction,
     * so every invocation renders the same inputs.
     */
    @Override
    public final java.lang.Object invoke(java.lang.Object p1, java.lang.Object p2) {
        // Dispatch on the final kind. A new composable needs a new case number and a constructor
        // call that fills the slots to match its casts. Otherwise its kind value reaches the
        // default branch, which accepts every unmatched number.
        switch (this.kind) {
            case 0: {
                Composer $composer = (Composer) p1;
                // The constant given to updateChangedFlags differs per case: 1 here, 24967 for
                // kind 2, 385 for kinds 4 and 5, 391 for 10, 3073 for 11, and 7 for 17 and 21. The
                // result is forwarded unchanged to the target composable.
                int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
                Function0 onImportByPhoto = (Function0) this.third;
                Function0 onImportByFile = (Function0) this.fourth;
                // second is read as a bare field, the same slot as this.second. The role sits
                // between the Modifier from first and the two import callbacks from third and
                // fourth.
                EmptyStatesKt.EmptyState((Modifier) this.first, (InboxEmptyStateRole) second,
                        onImportByPhoto, onImportByFile, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer $composer = (Composer) p1;
                int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
                LazyLayoutPrefetchState prefetchState = (LazyLayoutPrefetchState) third;
                LazyLayoutMeasurePolicy measurePolicy = (LazyLayoutMeasurePolicy) fourth;
                // The argument order follows LazyLayout's own parameters, so the KProperty0 from
                // second is passed before the Modifier from first.
                LazyLayoutKt.LazyLayout((KProperty0) second, (Modifier) first, prefetchState, measurePolicy, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer $composer = (Composer) p1;
                int $changed = RecomposeScopeImplKt.updateChangedFlags(24967);
                Function0 onClick = (Function0) third;
                // Both icons must be ComposableLambdaImpl instances, not just any Function. The
                // label in second is the only slot in this case that is not a function.
                ComposableLambdaImpl startIcon = (ComposableLambdaImpl) first;
                String label = (String) second;
                ComposableLambdaImpl endIcon = (ComposableLambdaImpl) fourth;
                PracticeMenuItemKt.PracticeMenuItem(onClick, startIcon, label, endIcon, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer $composer = (Composer) p1;
                int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
                TutorialState tutorialState = (TutorialState) first;
                AnchorEdge anchorEdge = (AnchorEdge) second;
                EdgePosition position = (EdgePosition) fourth;
                Function0 onDismiss = (Function0) third;
                // showTooltip takes the anchor edge and then the position, so fourth is passed
                // before third here.
                TutorialKt.showTooltip(tutorialState, anchorEdge, position, onDismiss, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer $composer = (Composer) p1;
                int $changed = RecomposeScopeImplKt.updateChangedFlags(385);
                PracticeTypeItem practiceItem = (PracticeTypeItem) second;
                PracticeModalType selectedType = (PracticeModalType) third;
                MutableInteractionSource interactionSource = (MutableInteractionSource) fourth;
                Modifier modifier = (Modifier) first;
                // Kinds 4 and 5 share a slot layout and flags constant. They differ only in second
                // holding a PracticeTypeItem or a String title, and in calling the secondary or
                // the primary text.
                PracticeModalButtonsKt.SecondaryPracticeText(practiceItem, selectedType, interactionSource, modifier,
                        $composer, $changed);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer $composer = (Composer) p1;
                int $changed = RecomposeScopeImplKt.updateChangedFlags(385);
                String title = (String) second;
                PracticeModalType selectedType = (PracticeModalType) third;
                MutableInteractionSource interactionSource = (MutableInteractionSource) fourth;
                Modifier modifier = (Modifier) first;
                PracticeModalButtonsKt.PrimaryPracticeText(title, selectedType, interactionSource, modifier, $composer,
                        $changed);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer $composer = (Composer) p1;
                int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ContentInfo contentInfo = (ContentInfo) second;
                BottomSheetScaffoldState bottomSheetScaffoldState = (BottomSheetScaffoldState) third;
                Modifier modifier = (Modifier) first;
                Function1 onDescription = (Function1) fourth;
                // The Modifier from first is passed third, after the content info and scaffold
                // state and before the description callback in fourth.
                VideoInfoBlockLayoutKt.infoBlockBottomSheetScaffold(contentInfo, bottomSheetScaffoldState, modifier,
                        onDescription, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer $composer = (Composer) p1;
                int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
                AvatarSelectorUIState state = (AvatarSelectorUIState) first;
                Function0 onUploadPhoto = (Function0) third;
                Function1 onSelectAvatar = (Function1) second;
                SheetState sheetState = (SheetState) fourth;
                // Passes third before second, matching the kind 7 constructor, which stored the
                // upload callback in third and the avatar selection callback in second.
                AvatarSelectorScreenKt.AvatarSelectorSheetContent(state, onUploadPhoto, onSelectAvatar, sheetState,
                        $composer, $changed);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer $composer = (Composer) p1;
                int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
                BookmarkNoteInputViewState viewState = (BookmarkNoteInputViewState) first;
                Function0 onDismiss = (Function0) third;
                Function0 onConfirm = (Function0) fourth;
                Function1 onTextChanged = (Function1) second;
                // onConfirm comes from fourth and onTextChanged from second. Swapping them at
                // construction would put a Function1 where a Function0 is cast, and invoke would
                // throw.
                BookmarkNoteInputUIKt.BookmarkNoteInputUI(viewState, onDismiss, onConfirm, onTextChanged, $composer,
                        $changed);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer $composer = (Composer) p1;
                int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
                SheetState sheetState = (SheetState) first;
                ChangeGradeScreenState state = (ChangeGradeScreenState) second;
                Function1 onGradeChange = (Function1) fourth;
                Function0 onDismiss = (Function0) third;
                // The grade-change callback from fourth is passed before the dismiss callback from
                // third.
                ChangeGradeScreenKt.ChangeGradeBottomSheet(sheetState, state, onGradeChange, onDismiss, $composer,
                        $changed);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer $composer = (Composer) p1;
                int $changed = RecomposeScopeImplKt.updateChangedFlags(391);
                TextFieldValue textFieldValue = (TextFieldValue) third;
                Modifier modifier = (Modifier) first;
                Function1 onTextChanged = (Function1) fourth;
                String hint = (String) second;
                // The hint from second is passed first, ahead of the TextFieldValue from third and
                // the Modifier from first.
                BottomSheetPlayroomScreenKt.TextInputField(hint, textFieldValue, modifier, onTextChanged, $composer,
                        $changed);
                return Unit.INSTANCE;
            }
            case 11: {
                Composer $composer = (Composer) p1;
                int $changed = RecomposeScopeImplKt.updateChangedFlags(3073);
                TextFieldValue inputFieldValue = (TextFieldValue) first;
                Function1 onTextChange = (Function1) second;
                PlayroomAchievementType type = (PlayroomAchievementType) third;
                Function1 onTypeChange = (Function1) fourth;
                // Slots are read in natural order: text value, its callback, the achievement type,
                // then its callback.
                SnackbarPlayroomScreenKt.AchievementForm(inputFieldValue, onTextChange, type, onTypeChange, $composer,
                        $changed);
                return Unit.INSTANCE;
            }
            case 12: {
                Composer $composer = (Composer) p1;
                int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // first is cast to Modifier.Companion, not Modifier, so a chained value such as
                // Modifier.padding(...) in this slot would throw; only the bare companion object
                // fits.
                Modifier.Companion modifier = (Modifier.Companion) first;
                String avatarUrl = (String) second;
                String userName = (String) fourth;
                Function0 onHistoryClick = (Function0) third;
                DiscussionToolbarKt.DiscussionToolbar(modifier, avatarUrl, userName, onHistoryClick, $composer,
                        $changed);
                return Unit.INSTANCE;
            }
            case 13: {
                Composer $composer = (Composer) p1;
                int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
                Function1 onValueChange = (Function1) first;
                String label = (String) second;
                String value = (String) third;
                Modifier.Companion modifier = (Modifier.Companion) fourth;
                // This is the only case that casts fourth to Modifier.Companion, so here too a
                // chained modifier would fail the cast.
                QuestionTimestampKt.TimeInput(onValueChange, label, value, modifier, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 14: {
                Composer $composer = (Composer) p1;
                int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ImmutableList actions = (ImmutableList) first;
                Modifier.Companion modifier = (Modifier.Companion) second;
                Function1 onSearchQueryChanged = (Function1) third;
                Function2 onLoadMore = (Function2) fourth;
                // onLoadMore is cast to Function2, the only two-argument callback read by any
                // case.
                ActionBarKt.ActionBar(actions, modifier, onSearchQueryChanged, onLoadMore, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 15: {
                Composer $composer = (Composer) p1;
                int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
                String placeholder = (String) fourth;
                Function0 onClearSearch = (Function0) third;
                Modifier modifier = (Modifier) first;
                String searchQuery = (String) second;
                // TabletSearchBar takes the flags and the Composer first, unlike every other
                // target here, which takes them last.
                TabletSearchBarKt.TabletSearchBar($changed, $composer, modifier, searchQuery, placeholder,
                        onClearSearch);
                return Unit.INSTANCE;
            }
            case 16: {
                Composer $composer = (Composer) p1;
                int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
                Modifier modifier = (Modifier) first;
                ImmutableList inputsState = (ImmutableList) second;
                Function1 onInputChange = (Function1) fourth;
                Function0 onOutputClick = (Function0) third;
                // The call order is first, second, fourth, third: the Function1 input callback
                // comes before the Function0 output callback.
                CollegeCalculatorResultScreenKt.InputsGrid(modifier, inputsState, onInputChange,
                        onOutputClick, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 17: {
                Composer $composer = (Composer) p1;
                int $changed = RecomposeScopeImplKt.updateChangedFlags(7);
                Modifier modifier = (Modifier) first;
                ImmutableList reminders = (ImmutableList) second;
                Function1 onItemClick = (Function1) third;
                Function1 onAddClick = (Function1) fourth;
                // Shares the flags constant 7 with kind 21. Both read a Modifier, a state value
                // and two Function1 callbacks in slot order.
                BundleRemindersKt.BundleReminders(modifier, reminders, onItemClick, onAddClick, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 18: {
                Composer $composer = (Composer) p1;
                int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ImageCropUiState imageCropState = (ImageCropUiState) first;
                Uri imageUri = (Uri) second;
                Function1 onViewportChange = (Function1) third;
                Rect cropRect = (Rect) fourth;
                // The crop Rect from fourth is passed last, after the viewport callback from
                // third.
                ImageCropLayoutKt.ImageCropContent(imageCropState, imageUri, onViewportChange, cropRect, $composer,
                        $changed);
                return Unit.INSTANCE;
            }
            case 19: {
                Composer $composer = (Composer) p1;
                int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
                PlaylistControlsItem item = (PlaylistControlsItem) second;
                Function0 onControlsNext = (Function0) third;
                Function0 onControlPrev = (Function0) fourth;
                Modifier modifier = (Modifier) first;
                // The next callback from third comes before the previous callback from fourth, and
                // the Modifier from first is passed last.
                PlaylistControlsKt.PlaylistControls(item, onControlsNext, onControlPrev, modifier, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 20: {
                Composer $composer = (Composer) p1;
                int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
                MatchingPairsScreenState state = (MatchingPairsScreenState) second;
                Function3 onClick = (Function3) third;
                Function1 onLongClick = (Function1) fourth;
                Modifier modifier = (Modifier) first;
                // onClick is cast to Function3, the only three-argument callback in this switch.
                MatchingPairsScreenKt.CardsGrid(state, onClick, onLongClick, modifier, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 21: {
                Composer $composer = (Composer) p1;
                int $changed = RecomposeScopeImplKt.updateChangedFlags(7);
                Modifier modifier = (Modifier) first;
                PrintedExamImageGroupInputState inputsState = (PrintedExamImageGroupInputState) second;
                Function1 onInputChange = (Function1) third;
                Function1 onOutputClick = (Function1) fourth;
                // The call order matches the slot order, with the Modifier from first passed
                // before the input state.
                PrintedExamImageGroupInputKt.PrintedExamImageGroupInput(modifier, inputsState, onInputChange,
                        onOutputClick, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 22: {
                Composer $composer = (Composer) p1;
                int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
                AddressSaveButtonState addressSaveButtonState = (AddressSaveButtonState) first;
                Function0 onBackClick = (Function0) third;
                Function0 onClearAddressesClick = (Function0) fourth;
                Modifier.Companion modifier = (Modifier.Companion) second;
                // The Modifier.Companion sits in second here and is passed last, after the save
                // state from first and the two callbacks.
                AddressDetailsScreenKt.AddressToolbar(addressSaveButtonState, onBackClick,
                        onClearAddressesClick, modifier, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 23: {
                Composer $composer = (Composer) p1;
                int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
                Function0 onContinueClick = (Function0) third;
                Function0 onMainPageClick = (Function0) fourth;
                Function0 onEducationContinueClick = (Function0) first;
                Function0 onPracticeExamsClick = (Function0) second;
                // All four slots hold Function0 values and are passed in the order third, fourth,
                // first, second, which is why the constructor taking three Function0 values first
                // suits this kind.
                PurchaseSuccessScreenKt.PurchaseSuccessContent(onContinueClick, onMainPageClick,
                        onEducationContinueClick, onPracticeExamsClick, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 24: {
                Composer $composer = (Composer) p1;
                int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
                Function0 onExamSimulatorClaim = (Function0) third;
                Function0 onTypeSelect = (Function0) fourth;
                Function0 onClose = (Function0) first;
                ExamSimulatorTypeChooserState state = (ExamSimulatorTypeChooserState) second;
                // State is read from second and passed last, after the three callbacks from third,
                // fourth and first.
                ExamSimulatorTypeChooserKt.ExamSimulatorTypeChooser(onExamSimulatorClaim, onTypeSelect,
                        onClose, state, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 25: {
                Composer $composer = (Composer) p1;
                int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
                Function0 onNavigateBack = (Function0) third;
                Function1 onPlaybackError = (Function1) first;
                Function1 onPlaybackReady = (Function1) second;
                Function0 onVolumeButtonClick = (Function0) fourth;
                // first and second hold Function1 playback callbacks and third and fourth hold
                // Function0 callbacks; the call order is third, first, second, fourth.
                SeparateVideoScreenKt.SeparateVideoContent(onNavigateBack, onPlaybackError,
                        onPlaybackReady, onVolumeButtonClick, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 26: {
                Composer $composer = (Composer) p1;
                int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
                String selectedDepartmentId = (String) first;
                Function1 onDepartmentSelected = (Function1) fourth;
                Function0 onClearClick = (Function0) third;
                ImmutableList departments = (ImmutableList) second;
                // The departments list from second is passed before the selection callback from
                // fourth and the clear callback from third.
                ShopFiltersScreenKt.DepartmentFilterSection(selectedDepartmentId, departments, onDepartmentSelected,
                        onClearClick, $composer, $changed);
                return Unit.INSTANCE;
            }
            // Catches kind 27 and any other value without a case. A mistaken kind therefore fails
            // here with a ClassCastException, unless the slots happen to hold the study-guides
            // types.
            default: {
                Composer $composer = (Composer) p1;
                int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
                StudyGuidesScreenState.Content contentState = (StudyGuidesScreenState.Content) first;
                Function1 onSearchQueryChange = (Function1) second;
                Function1 onItemClick = (Function1) third;
                Function1 onLoadMoreGoals = (Function1) fourth;
                ContentKt.StudyGuidesContent(contentState, onSearchQueryChange, onItemClick, onLoadMoreGoals, $composer,
                        $changed);
                return Unit.INSTANCE;
            }
        }
    }

}
