/*
 * One Function0 class serves as many different no-argument callbacks, choosing its behaviour from
 * an integer kind fixed at construction. Each instance carries a target, usually a Function1 event
 * handler, and an argument, usually the item tied to a clicked element. invoke casts both
 * according to kind and either forwards the argument, sometimes wrapped in a UI event or reduced
 * to one field, or updates Compose state. Most kinds return Unit, but kind 18 returns an Integer
 * day count and the default branch returns a Float, so a caller must expect the result type of the
 * kind it built.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.subPages.snackbar;

import android.app.Activity;

import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.kizitonwose.calendar.core.CalendarDay;
import com.kizitonwose.calendar.core.WeekDay;
import com.prinelix.android.arch.utils.ext.ContextExtensionKt;
import com.prinelix.android.models.course.Course;
import com.prinelix.android.models.dreamUniversity.FaqQuestion;
import com.prinelix.android.models.dreamUniversity.University;
import com.prinelix.android.models.fasttrack.FastTrackPreview;
import com.prinelix.android.models.home.BundleReminder;
import com.prinelix.android.models.lesson.examSimulator.ExamSimulatorPreview;
import com.prinelix.android.ui.common.widjets.compose.snackbar.SnackbarType;
import com.prinelix.android.ui.dialogs.popup.domain.dto.UULAPopUpMenuItem;
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.snackbar.domain.dto.PlayroomAchievementType;
import com.prinelix.android.ui.screens.accountSettings.deleteAccount.domain.dto.DeleteAccountReasonItem;
import com.prinelix.android.ui.screens.bookmarks.domain.dto.BookmarksListItem;
import com.prinelix.android.ui.screens.community.domain.dto.CommunityUIEvent;
import com.prinelix.android.ui.screens.community.domain.dto.items.CommunityFriendItem;
import com.prinelix.android.ui.screens.community.domain.dto.items.OutgoingFriendRequestItem;
import com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components.QuestionListItemKt;
import com.prinelix.android.ui.screens.course.domain.dto.ActionItem;
import com.prinelix.android.ui.screens.course.domain.dto.ChapterItem;
import com.prinelix.android.ui.screens.course.domain.dto.CourseUIEvent;
import com.prinelix.android.ui.screens.course.domain.dto.LessonItem;
import com.prinelix.android.ui.screens.course.presentation.components.Teacher;
import com.prinelix.android.ui.screens.course.presentation.components.TeachersKt;
import com.prinelix.android.ui.screens.dreamUniversity.main.domain.dto.DreamUniversityMainUIEvent;
import com.prinelix.android.ui.screens.goals.main.data.GoalsPreferences;
import com.prinelix.android.ui.screens.goals.main.domain.dto.GoalsTutorialStep;
import com.prinelix.android.ui.screens.goals.main.presentation.GoalsFlows;
import com.prinelix.android.ui.screens.goals.main.presentation.GoalsViewModel;
import com.prinelix.android.ui.screens.home.main.domain.dto.HomeScreenUIEvent;
import com.prinelix.android.ui.screens.imageCrop.base.presentation.ImageCropViewModel;
import com.prinelix.android.ui.screens.imageCrop.base.presentation.components.ImageCropUIEvent;
import com.prinelix.android.ui.screens.inbox.main.domain.dto.InboxItem;
import com.prinelix.android.ui.screens.inbox.main.domain.dto.InboxUIEvent;
import com.prinelix.android.ui.screens.instructionsHub.domain.dto.InstructionItem;
import com.prinelix.android.ui.screens.instructionsHub.domain.dto.InstructionsHubUIEvent;
import com.prinelix.android.ui.screens.lesson.domain.dto.FileMaterialItem;
import com.prinelix.android.ui.screens.lesson.domain.dto.QuizMaterialItem;
import com.prinelix.android.ui.screens.lesson.domain.dto.VideoMaterialItem;
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.CardItem;
import com.prinelix.android.ui.screens.memoCards.memoCards.domain.dto.MemoCardsScreenState;

import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import kotlinx.collections.immutable.ImmutableList;

public final class PlayroomEventAction implements Function0 {
    /**
     * Selects the branch of invoke; values 0 to 28 have their own cases and any other value falls
     * through to the default float computation.
     */
    public final int kind;
    /**
     * Receiver the branch acts on: a Function1 handler for most kinds, but a SnapshotStateList,
     * GoalsFlows, LocalDateTime, Function0, Ready value or AnchoredDraggableState for others.
     */
    public final Object target;
    /**
     * Data the branch passes on or reads; its runtime type must match the cast of the chosen kind,
     * or invoke throws ClassCastException.
     */
    public final Object argument;

    /**
     * General constructor; nothing here checks that target and argument fit the kind, so the
     * caller must pair them exactly as the matching case in invoke casts them.
     */
    public PlayroomEventAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    /**
     * Shortcut for kind 13 that stores the handler as target and the list as argument.
     */
    public PlayroomEventAction(Function1 function1, ImmutableList immutableList) {
        this.kind = 13;
        this.argument = immutableList;
        this.target = function1;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.argument;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                ((Function1) obj2).invoke((PlayroomAchievementType) obj);
                return Unit.INSTANCE;
            case 1:
                ((Function1) obj2).invoke((SnackbarType) obj);
                return Unit.INSTANCE;
            case 2:
                ((Function1) obj2).invoke((DeleteAccountReasonItem) obj);
                return Unit.INSTANCE;
            case 3:
                ((Function1) obj2).invoke((BookmarksListItem) obj);
                return Unit.INSTANCE;
            case 4:
                ((Function1) obj2).invoke((WeekDay) obj);
                return Unit.INSTANCE;
            case 5:
                ((Function1) obj2).invoke((CalendarDay) obj);
                return Unit.INSTANCE;
            case 6:
                ((Function1) obj2).invoke(new CommunityUIEvent.FriendClicked(((CommunityFriendItem) obj).id));
                return Unit.INSTANCE;
            case 7:
                ((Function1) obj2).invoke(new CommunityUIEvent.CancelRequestClicked((OutgoingFriendRequestItem) obj));
                return Unit.INSTANCE;
            case 8:
                // Closes the menu first by writing false to the state, then notifies every item in
                // the target list.
                MutableState mutableState = (MutableState) obj;
                float f = QuestionListItemKt.PhotoInset;
                mutableState.setValue(Boolean.FALSE);
                // The index starts at 0 and rises by one per item, so with three items the
                // onDismiss callbacks receive 0, 1 and 2 in list order.
                int i2 = 0;
                for (Object next : (SnapshotStateList) obj2) {
                    int i3 = i2 + 1;
                    // A negative counter can only come from the int wrapping past
                    // Integer.MAX_VALUE; throwIndexOverflow throws then, so no item ever receives
                    // a negative index.
                    if (i2 >= 0) {
                        ((UULAPopUpMenuItem) next).onDismiss.invoke(i2);
                        i2 = i3;
                    } else {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            case 9:
                ((Function1) obj2).invoke(new CourseUIEvent.ChapterClick((ChapterItem) obj));
                return Unit.INSTANCE;
            case 10:
                ((Function1) obj2).invoke(((ActionItem) obj).type);
                return Unit.INSTANCE;
            case 11:
                ((Function1) obj2).invoke((LessonItem) obj);
                return Unit.INSTANCE;
            case 12:
                ((Function1) obj2).invoke(((FastTrackPreview) obj).fastTrackId);
                return Unit.INSTANCE;
            case 13:
                float f2 = TeachersKt.TeacherSpacing;
                List list = (ImmutableList) obj;
                int size = list.size();
                Function1 function1 = (Function1) obj2;
                // With exactly one element the handler receives CollectionsKt.F of the list; with
                // zero or several elements it receives null, so a list of size 3 yields null.
                if (size == 1) {
                    function1.invoke(CollectionsKt.F(list));
                } else {
                    function1.invoke(null);
                }
                return Unit.INSTANCE;
            case 14:
                float f3 = TeachersKt.TeacherSpacing;
                ((Function1) obj2).invoke((Teacher) obj);
                return Unit.INSTANCE;
            case 15:
                ((Function1) obj2).invoke(new DreamUniversityMainUIEvent.OpenUniversityDetails((University) obj));
                return Unit.INSTANCE;
            case 16:
                String buttonLink = ((FaqQuestion) obj).buttonLink;
                // A missing buttonLink becomes an empty string, so the handler always receives a
                // non-null String.
                if (buttonLink == null) {
                    buttonLink = "";
                }
                ((Function1) obj2).invoke(buttonLink);
                return Unit.INSTANCE;
            case 17:
                int i4 = GoalsViewModel.placeholderValue;
                GoalsFlows goalsFlows = (GoalsFlows) obj2;
                // The selected prize is cleared before the tutorial step is advanced.
                goalsFlows.selectedPrizeState.setValue((Object) null);
                GoalsPreferences goalsPreferences = ((GoalsViewModel) obj).goalsPreferences;
                // Moving the step past the last entry marks the tutorial as finished
                int stepCount = GoalsTutorialStep.getEntries().size();
                // The delegate is handed delegatedProperties[1] as its property metadata; with
                // four step entries the stored step becomes 4, one past the last index 3.
                KProperty property = GoalsPreferences.delegatedProperties[1];
                goalsPreferences.currentTutorialStepDelegate.setValue(goalsPreferences, property, Integer.valueOf(stepCount));
                return Unit.INSTANCE;
            case 18:
                // Whole days from the target time to the reminder's expiresOn, truncated toward
                // zero and negative once expired; 2 days 20 hours ahead gives 2, then narrowed to
                // int.
                return Integer.valueOf((int) ChronoUnit.DAYS.between((LocalDateTime) obj2, ((BundleReminder) obj).expiresOn));
            case 19:
                ((Function1) obj2).invoke(new HomeScreenUIEvent.OpenCourse((Course) obj));
                return Unit.INSTANCE;
            case 20:
                ((ImageCropViewModel) ((Function0) obj2).invoke()).onEvent(ImageCropUIEvent.BackClicked.INSTANCE);
                ContextExtensionKt.closeScreen((Activity) obj, "IMAGE_CROP_SCREEN");
                return Unit.INSTANCE;
            case 21:
                ((Function1) obj2).invoke(new InboxUIEvent.MessageClicked(((InboxItem) obj).discussion));
                return Unit.INSTANCE;
            case 22:
                ((Function1) obj2).invoke(new InstructionsHubUIEvent.ItemClicked((InstructionItem) obj));
                return Unit.INSTANCE;
            case 23:
                ((Function1) obj2).invoke((ExamSimulatorPreview) obj);
                return Unit.INSTANCE;
            case 24:
                ((Function1) obj2).invoke((QuizMaterialItem) obj);
                return Unit.INSTANCE;
            case 25:
                ((Function1) obj2).invoke((FileMaterialItem) obj);
                return Unit.INSTANCE;
            case 26:
                ((Function1) obj2).invoke((VideoMaterialItem) obj);
                return Unit.INSTANCE;
            case 27:
                ((Function1) obj2).invoke((CardItem) obj);
                return Unit.INSTANCE;
            case 28:
                ((MutableState) obj).setValue((MemoCardsScreenState.Ready) obj2);
                return Unit.INSTANCE;
            default:
                // Divides the float held by the draggable state's j field by 1.3 times the int in
                // the argument state; 260 with 200 gives 260 / 260 = 1.0.
                float floatValue = ((SnapshotMutableFloatStateImpl) ((AnchoredDraggableState) obj2).j).getFloatValue();
                int intValue = ((Number) ((MutableState) obj).getValue()).intValue();
                // A NaN offset yields 0 instead of propagating; a zero int still divides by zero,
                // giving infinity for a non-zero offset or NaN for a zero one.
                if (Float.isNaN(floatValue)) {
                    return Float.valueOf(0.0f);
                }
                return Float.valueOf(floatValue / (((float) intValue) * 1.3f));
        }
    }
}
