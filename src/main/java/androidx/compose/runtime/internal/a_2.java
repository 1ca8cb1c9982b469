/*
 * Packs up to four captured arguments and an int of flags into one Function2, so that a later call
 * that supplies a Composer can re-run one of thirty composable calls. Each constructor fixes which
 * target runs, through the selector p, and stores the arguments in D, E, F and G. invoke then
 * switches on p, casts each stored object back to the type its target expects, and forwards them
 * with the Composer taken from its first argument. No field changes after construction, so one
 * instance can be invoked any number of times with the same captured values.
 */
package androidx.compose.runtime.internal;

import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.material3.BottomSheetScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.viewinterop.AndroidViewBindingKt;

import com.prinelix.android.arch.utils.ext.FlowExtensionKt;
import com.prinelix.android.models.lesson.UserReaction;
import com.prinelix.android.models.lesson.video.QuestionInVideo;
import com.prinelix.android.ui.common.widjets.actionButtons.RateContentPopupKt;
import com.prinelix.android.ui.common.widjets.asyncImage.domain.dto.ImageData;
import com.prinelix.android.ui.common.widjets.collapsingHeader.AnchoredCollapsingHeaderState;
import com.prinelix.android.ui.common.widjets.compose.UULASwipeBoxKt;
import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonsSize;
import com.prinelix.android.ui.common.widjets.compose.dialog.alert.AlertDialogState;
import com.prinelix.android.ui.common.widjets.compose.dialog.alert.UULAAlertDialogKt;
import com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto.PracticeModalType;
import com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto.VideoPracticeState;
import com.prinelix.android.ui.common.widjets.practiceAfterVideo.presentation.VideoPracticeComposableKt;
import com.prinelix.android.ui.dialogs.friendsFromContactsList.domain.dto.FriendsFromContactsScreenState;
import com.prinelix.android.ui.dialogs.friendsFromContactsList.presentation.components.ContactsListKt;
import com.prinelix.android.ui.dialogs.friendsFromContactsList.presentation.components.ContactsPermissionBottomSheetKt;
import com.prinelix.android.ui.dialogs.questionInVideo.presentation.AnswerButtonsStates;
import com.prinelix.android.ui.dialogs.questionInVideo.presentation.AnswersButtonsCallbacks;
import com.prinelix.android.ui.dialogs.questionInVideo.presentation.QuestionWithAnswersCardKt;
import com.prinelix.android.ui.screens.calendar.daily.domain.dto.CalendarEventItem;
import com.prinelix.android.ui.screens.calendar.daily.presentation.CalendarDailyScreenKt;
import com.prinelix.android.ui.screens.calendar.daily.presentation.components.CalendarEventItemKt;
import com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components.QuestionListItemKt;
import com.prinelix.android.ui.screens.course.domain.dto.ActionItem;
import com.prinelix.android.ui.screens.course.presentation.CourseScreenKt;
import com.prinelix.android.ui.screens.course.presentation.components.ActionBarKt;
import com.prinelix.android.ui.screens.home.main.domain.dto.HomeViewsVisibility;
import com.prinelix.android.ui.screens.home.main.presentation.HomeScreenKt;
import com.prinelix.android.ui.screens.instruction.domain.dto.InstructionScreenState;
import com.prinelix.android.ui.screens.instruction.presentation.InstructionScreenKt;
import com.prinelix.android.ui.screens.lesson.domain.dto.ContentListState;
import com.prinelix.android.ui.screens.lesson.domain.dto.VideoPractice;
import com.prinelix.android.ui.screens.lesson.presentation.LessonScreenKt;
import com.prinelix.android.ui.screens.lesson.presentation.components.VideoActionsPracticeKt;
import com.prinelix.android.ui.screens.memoCards.memoCards.domain.dto.MemoCardsResult;
import com.prinelix.android.ui.screens.memoCards.memoCards.domain.dto.MemoCardsScreenState;
import com.prinelix.android.ui.screens.memoCards.memoCards.presentation.MemoCardsScreenKt;
import com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsHeaderItem;
import com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsScreenState;
import com.prinelix.android.ui.screens.profile.statisticsOld.presentation.StatisticsScreenKt;
import com.prinelix.android.ui.screens.profile.statisticsOld.presentation.components.StatisticsHeaderKt;
import com.prinelix.android.ui.screens.quiz.domain.dto.Button;
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizReaction;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.ComplexAnswerInputKt;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.bottomButtons.QuizButtonsClickListener;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.bottomButtons.QuizMainButtonWithCompanionKt;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.reactions.QuizReactionsClickListener;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.reactions.QuizReactionsKt;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.screens.BaseQuizScreenKt;
import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto.FilterItem;
import com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation.components.FilterCardItemKt;
import com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation.components.FilterCardSize;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.collections.immutable.ImmutableList;
import kotlinx.coroutines.flow.Flow;

/* Recompose callback that re-invokes the composable selected by p with the captured arguments. */
public final class a_2 implements Function2 {
    /* Selects which composable is re-invoked. */
    public final int p;
    /**
     * Most branches read this slot first. The third and fifth constructors put a
     * ComposableLambdaImpl here, and branches 0, 4, 17 and 28 depend on that by casting D to
     * ComposableLambdaImpl. Branches 4, 17 and 28 pass it at a later position than first.
     */
    public final Object D;
    /**
     * Each slot's runtime type must match the cast in the branch chosen by p: for example, E must
     * be a Modifier for branch 4 but a String for branch 13. A non-null value of the wrong type
     * makes invoke throw ClassCastException, while null passes every cast.
     */
    public final Object E;
    public final Object F;
    public final Object G;
    /* Changed flags (or default mask) passed back to the composable. */
    public final int B;

    /**
     * The general constructor puts the objects in D through G in order and stores changed in B.
     * The caller picks the branch with index.
     */
    public a_2(int changed, int index, Object arg1, Object arg2, Object arg3, Object arg4) {
        this.p = index;
        this.D = arg1;
        this.E = arg2;
        this.F = arg3;
        this.G = arg4;
        this.B = changed;
    }

    /**
     * Fixes the selector at 24. That branch hands changed to ComplexAnswerInputKt.e as its first
     * argument instead of folding it into the flag value, and the text value, focus requester and
     * two callbacks fill D through G.
     */
    public a_2(int changed, TextFieldValue arg1, FocusRequester arg2, Function1 arg3, Function0 arg4, int unusedFlags) {
        this.p = 24;
        this.B = changed;
        this.D = arg1;
        this.E = arg2;
        this.F = arg3;
        this.G = arg4;
    }

    /**
     * The ComposableLambdaImpl comes fourth in the parameter list but is stored in D, while the
     * three leading objects fill E, F and G. Branches 4 and 17 match this layout by reading E, F
     * and G first and passing D last.
     */
    public a_2(Object arg2, Object arg3, Object arg4, ComposableLambdaImpl arg1, int changed, int index) {
        this.p = index;
        this.E = arg2;
        this.F = arg3;
        this.G = arg4;
        this.D = arg1;
        this.B = changed;
    }

    /**
     * Uses the same slot order as the general constructor, but changed and index come at the end,
     * after an extra int.
     */
    public a_2(Object arg1, Object arg2, Object arg3, Object arg4, int unusedFlags, int changed, int index) {
        this.p = index;
        this.D = arg1;
        this.E = arg2;
        this.F = arg3;
        this.G = arg4;
        this.B = changed;
    }

    /**
     * Fixes the selector at 28 and stores the lambda in D and the first Function0 in E. Branch 28
     * passes E before D, so BaseQuizScreenKt.c receives them in this constructor's parameter
     * order.
     */
    public a_2(Function0 arg2, ComposableLambdaImpl arg1, Function3 arg3, Function0 arg4, int changed) {
        this.p = 28;
        this.E = arg2;
        this.D = arg1;
        this.F = arg3;
        this.G = arg4;
        this.B = changed;
    }

    /**
     * obj must be the Composer, and obj2 is never read. Every branch returns the same Unit.a after
     * its call, so the result carries nothing from the composable.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Any p outside 0 to 28 falls to the default branch, so 29, negatives and all larger
        // values run FilterCardItemKt.a. With a wrong selector, the casts there usually fail with
        // ClassCastException rather than doing nothing.
        switch (this.p) {
            case 0:
                ((ComposableLambdaImpl) this.D).f(this.E, this.F, this.G, (Composer) obj, RecomposeScopeImplKt.a(this.B) | 1);
                return Unit.a;
            case 1:
                // This is the usual pattern: B | 1 is formed before RecomposeScopeImplKt.a sees
                // it. So B = 6 reaches a as 7, and B = 7 stays 7, because setting a bit twice
                // changes nothing.
                AndroidViewBindingKt.b((Function3) this.D, (Modifier) this.E, (Function1) this.F, (Function1) this.G, (Composer) obj, RecomposeScopeImplKt.a(this.B | 1));
                return Unit.a;
            case 2:
                // This target takes an extra trailing int. The flag argument is a(1), computed
                // from the constant alone, and B follows it unchanged. Branches 5, 12, 18 and 26
                // have the same shape, so in them B never goes through RecomposeScopeImplKt.a.
                FlowExtensionKt.d((Flow) this.D, this.E, (EmptyCoroutineContext) this.F, (Function2) this.G, (Composer) obj, RecomposeScopeImplKt.a(1), this.B);
                return Unit.a;
            case 3:
                RateContentPopupKt.a((UserReaction) this.D, (Function0) this.E, (Function0) this.F, (Function0) this.G, (Composer) obj, RecomposeScopeImplKt.a(this.B | 1));
                return Unit.a;
            case 4:
                // Casts start at E here, and D, the ComposableLambdaImpl, is passed last as the
                // content argument.
                UULASwipeBoxKt.a((Modifier) this.E, (AnchoredDraggableState) this.F, (Alignment) this.G, (ComposableLambdaImpl) this.D, (Composer) obj, RecomposeScopeImplKt.a(this.B | 1));
                return Unit.a;
            case 5:
                AlertDialogState alertDialogState = (AlertDialogState) this.D;
                UULAAlertDialogKt.e(alertDialogState, (Function0) this.E, (Function0) this.F, (Function0) this.G, (Composer) obj, RecomposeScopeImplKt.a(1), this.B);
                return Unit.a;
            case 6:
                VideoPracticeComposableKt.p((VideoPracticeState) this.D, (PracticeModalType) this.E, (Modifier) this.F, (Function1) this.G, (Composer) obj, RecomposeScopeImplKt.a(this.B | 1));
                return Unit.a;
            case 7:
                // Branches 7 and 8 both take a BottomSheetScaffoldState but from different slots:
                // F here and G in branch 8. Each constructor call must put it where its own branch
                // reads it.
                ContactsListKt.b((FriendsFromContactsScreenState.ContactsList) this.D, (Function0) this.E, (BottomSheetScaffoldState) this.F, (Function1) this.G, (Composer) obj, RecomposeScopeImplKt.a(this.B | 1));
                return Unit.a;
            case 8:
                ContactsPermissionBottomSheetKt.a((Function0) this.D, (Function1) this.E, (Function0) this.F, (BottomSheetScaffoldState) this.G, (Composer) obj, RecomposeScopeImplKt.a(this.B | 1));
                return Unit.a;
            case 9:
                // Branches 9 and 10 differ only in the first value: a QuestionInVideo.Content
                // here, an ImageData.ImageUrl in branch 10. The answer states, callbacks and
                // Modifier sit in E, F and G in both.
                QuestionWithAnswersCardKt.c((QuestionInVideo.Content) this.D, (AnswerButtonsStates) this.E, (AnswersButtonsCallbacks) this.F, (Modifier) this.G, (Composer) obj, RecomposeScopeImplKt.a(this.B | 1));
                return Unit.a;
            case 10:
                QuestionWithAnswersCardKt.b((ImageData.ImageUrl) this.D, (AnswerButtonsStates) this.E, (AnswersButtonsCallbacks) this.F, (Modifier) this.G, (Composer) obj, RecomposeScopeImplKt.a(this.B | 1));
                return Unit.a;
            case 11:
                CalendarDailyScreenKt.d((ImmutableList) this.D, (Function1) this.E, (Function1) this.F, (Function0) this.G, (Composer) obj, RecomposeScopeImplKt.a(this.B | 1));
                return Unit.a;
            case 12:
                // The Modifier.Companion cast means D must hold that companion object or null, not
                // any other Modifier. Branch 26 and the default branch apply the same rule to G.
                CalendarEventItemKt.a((Modifier.Companion) this.D, (CalendarEventItem) this.E, (Function0) this.F, (Function0) this.G, (Composer) obj, RecomposeScopeImplKt.a(1), this.B);
                return Unit.a;
            case 13:
                // QuestionListItemKt.j takes the flag value and the Composer first and the four
                // stored values after them, the reverse of the other branches' argument order.
                QuestionListItemKt.j(RecomposeScopeImplKt.a(this.B | 1), (Composer) obj, (Modifier) this.D, (String) this.E, (String) this.F, (Function0) this.G);
                return Unit.a;
            case 14:
                CourseScreenKt.h((BoxWithConstraintsScope) this.D, (String) this.E, (Function0) this.F, (Function2) this.G, (Composer) obj, RecomposeScopeImplKt.a(this.B | 1));
                return Unit.a;
            case 15:
                ActionBarKt.b((ActionItem) this.D, (Function1) this.E, (Modifier) this.F, (Modifier) this.G, (Composer) obj, RecomposeScopeImplKt.a(this.B | 1));
                return Unit.a;
            case 16:
                HomeScreenKt.c((HomeViewsVisibility) this.D, (Function0) this.E, (Function1) this.F, (Modifier) this.G, (Composer) obj, RecomposeScopeImplKt.a(this.B | 1));
                return Unit.a;
            case 17:
                // Reads E, F and G first and hands D over last. F must hold a Boolean object,
                // since the fields are typed Object.
                InstructionScreenKt.b((InstructionScreenState) this.E, (Boolean) this.F, (Function1) this.G, (ComposableLambdaImpl) this.D, (Composer) obj, RecomposeScopeImplKt.a(this.B | 1));
                return Unit.a;
            case 18:
                // F is cast to Float. Like branch 2, this call gets a(1) in the flag slot and B as
                // a separate trailing int.
                LessonScreenKt.f((ContentListState) this.D, (AnchoredCollapsingHeaderState) this.E, (Float) this.F, (Modifier) this.G, (Composer) obj, RecomposeScopeImplKt.a(1), this.B);
                return Unit.a;
            case 19:
                LessonScreenKt.i((BoxScope) this.D, (Modifier) this.E, (Function0) this.F, (Function0) this.G, (Composer) obj, RecomposeScopeImplKt.a(this.B | 1));
                return Unit.a;
            case 20:
                // Both leading slots hold VideoPractice values, so swapping D and E at
                // construction still passes the casts but changes which value the target sees
                // first.
                VideoActionsPracticeKt.b((VideoPractice) this.D, (VideoPractice) this.E, (Modifier) this.F, (Function1) this.G, (Composer) obj, RecomposeScopeImplKt.a(this.B | 1));
                return Unit.a;
            case 21:
                MemoCardsScreenKt.a((MemoCardsScreenState) this.D, (MemoCardsResult) this.E, (Function1) this.F, (Function1) this.G, (Composer) obj, RecomposeScopeImplKt.a(this.B | 1));
                return Unit.a;
            case 22:
                StatisticsScreenKt.b((StatisticsScreenState) this.D, (String) this.E, (Modifier) this.F, (Function1) this.G, (Composer) obj, RecomposeScopeImplKt.a(this.B | 1));
                return Unit.a;
            case 23:
                StatisticsHeaderKt.e((StatisticsHeaderItem) this.D, (String) this.E, (Modifier) this.F, (Function1) this.G, (Composer) obj, RecomposeScopeImplKt.a(this.B | 1));
                return Unit.a;
            case 24:
                // B goes first, unmodified, and the flag slot gets RecomposeScopeImplKt.a(3073)
                // from a fixed constant. So here the flag value never depends on B.
                ComplexAnswerInputKt.e(this.B, (TextFieldValue) this.D, (FocusRequester) this.E, (Function1) this.F, (Function0) this.G, (Composer) obj, RecomposeScopeImplKt.a(3073));
                return Unit.a;
            case 25:
                QuizMainButtonWithCompanionKt.n((Button) this.D, (Button) this.E, (QuizButtonsClickListener) this.F, (Modifier) this.G, (Composer) obj, RecomposeScopeImplKt.a(this.B | 1));
                return Unit.a;
            case 26:
                // Same target class as branch 25, but a different function: G must be
                // Modifier.Companion rather than any Modifier, and B travels as a trailing int
                // after a(1).
                QuizMainButtonWithCompanionKt.l((Button) this.D, (Button) this.E, (QuizButtonsClickListener) this.F, (Modifier.Companion) this.G, (Composer) obj, RecomposeScopeImplKt.a(1), this.B);
                return Unit.a;
            case 27:
                QuizReactionsKt.e((QuizReaction.ExamSimulatorReview) this.D, (QuizReactionsClickListener) this.E, (ButtonsSize) this.F, (Modifier) this.G, (Composer) obj, RecomposeScopeImplKt.a(this.B | 1));
                return Unit.a;
            case 28:
                // E goes first and D second, mirroring the fifth constructor's parameter order.
                BaseQuizScreenKt.c((Function0) this.E, (ComposableLambdaImpl) this.D, (Function3) this.F, (Function0) this.G, (Composer) obj, RecomposeScopeImplKt.a(this.B | 1));
                return Unit.a;
            default:
                // The default branch runs for selector 29 and for every value no case names. D
                // must be a FilterItem, E a FilterCardSize, F a Function0 and G
                // Modifier.Companion, each or null.
                FilterCardItemKt.a((FilterItem) this.D, (FilterCardSize) this.E, (Function0) this.F, (Modifier.Companion) this.G, (Composer) obj, RecomposeScopeImplKt.a(this.B | 1));
                return Unit.a;
        }
    }
}
