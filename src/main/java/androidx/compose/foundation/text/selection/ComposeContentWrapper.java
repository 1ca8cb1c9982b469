/*
 * Re-invokes one of several composable functions with arguments captured at construction; mode
 * selects which one. invoke always receives a Composer and an Integer. Most branches ignore the
 * Integer's value: they OR 1 into the stored number and pass the result through
 * RecomposeScopeImplKt.a as the flags argument. The five constructors differ only in parameter
 * order, so each caller can fill the shared first, second, flag and number fields in its own
 * order.
 */
package androidx.compose.foundation.text.selection;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.ResolvedTextDirection;

import com.prinelix.android.ui.common.widjets.actionButtons.RateContentPopupKt;
import com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto.NextMaterialInfo;
import com.prinelix.android.ui.common.widjets.practiceAfterVideo.presentation.VideoPracticeComposableKt;
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionsToolbar;
import com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components.QuestionsToolbarCallback;
import com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components.QuestionsToolbarKt;
import com.prinelix.android.ui.screens.course.domain.dto.LessonItem;
import com.prinelix.android.ui.screens.course.presentation.components.CourseLessonKt;
import com.prinelix.android.ui.screens.goals.main.presentation.components.CongratulationKt;
import com.prinelix.android.ui.screens.lesson.presentation.components.PreviewsComponentsKt;
import com.prinelix.android.ui.screens.questionsInVideoList.presentation.components.QuestionInVideoItem;
import com.prinelix.android.ui.screens.questionsInVideoList.presentation.components.QuestionInVideoListItemKt;
import com.prinelix.android.ui.screens.quiz.domain.dto.Button;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.bottomButtons.QuizButtonsClickListener;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.bottomButtons.QuizButtonsPairKt;
import com.prinelix.android.ui.screens.startApp.landing.presentation.LandingScreenKt;
import com.prinelix.android.ui.screens.streaks.main.domain.dto.StreaksScreenState;
import com.prinelix.android.ui.screens.streaks.main.presentation.StreaksScreenKt;

import io.intercom.android.sdk.m5.home.ui.components.LegacyMessengerAppCardKt;
import io.intercom.android.sdk.ui.component.IntercomCardStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentWrapper implements Function2 {
    /**
     * Values 0 to 10 have their own branch in invoke; any other value reaches the default branch,
     * which calls LegacyMessengerAppCardKt.a.
     */
    public final int mode;
    /**
     * In most modes this value is ORed with 1 and passed through RecomposeScopeImplKt.a. Mode 6
     * passes it unchanged as the last argument, and mode 1 gives it as RateIcon's first argument.
     * The default branch passes it straight through.
     */
    public final int number;
    public final boolean flag;
    /**
     * The types of first and second depend on mode, and invoke casts them without any check. A
     * constructor call with the wrong types for its mode therefore fails with ClassCastException
     * only when invoke runs.
     */
    public final Object first;
    public final Object second;

    /**
     * Fixes mode 1 for RateIcon: i is stored as number, str as first and modifier as second.
     */
    public ComposeContentWrapper(int i, boolean z, String str, Modifier modifier, int i2) {
        this.mode = 1;
        this.number = i;
        this.flag = z;
        this.first = str;
        this.second = modifier;
    }

    /**
     * This constructor and the two other general ones take mode from their last parameter and
     * number from the one before it. They differ only in where the boolean sits among the
     * parameters.
     */
    public ComposeContentWrapper(Object obj, Object obj2, boolean z, int i, int i2) {
        this.mode = i2;
        this.first = obj;
        this.second = obj2;
        this.flag = z;
        this.number = i;
    }

    public ComposeContentWrapper(Object obj, boolean z, Object obj2, int i, int i2) {
        this.mode = i2;
        this.first = obj;
        this.flag = z;
        this.second = obj2;
        this.number = i;
    }

    /**
     * Fixes mode 6 for SectionTitle. Unlike the other constructors, number here takes the last
     * parameter i2, not i.
     */
    public ComposeContentWrapper(String str, boolean z, Modifier.Companion companion, int i, int i2) {
        this.mode = 6;
        this.first = str;
        this.flag = z;
        this.second = companion;
        this.number = i2;
    }

    public ComposeContentWrapper(boolean z, Object obj, Object obj2, int i, int i2) {
        this.mode = i2;
        this.flag = z;
        this.first = obj;
        this.second = obj2;
        this.number = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.mode) {
            case 0:
                // Calling getClass on the cast Integer fails with ClassCastException or
                // NullPointerException if the second argument is not a non-null Integer; its value
                // is not used otherwise.
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Example: a stored number of 6 becomes 6 | 1 = 7 before RecomposeScopeImplKt.a;
                // an odd number such as 7 is unchanged by the OR.
                int a = RecomposeScopeImplKt.a(this.number | 1);
                TextFieldSelectionManager textFieldSelectionManager = (TextFieldSelectionManager) this.second;
                TextFieldSelectionManagerKt.a(this.flag, (ResolvedTextDirection) this.first, textFieldSelectionManager, composer, a);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Mode 1 does not derive the flags from number: it passes the fixed value 385
                // through RecomposeScopeImplKt.a, and number goes in as RateIcon's first argument.
                RateContentPopupKt.RateIcon(this.number, RecomposeScopeImplKt.a(385), composer2, (Modifier) this.second, (String) this.first, this.flag);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) arg1;
                ((Integer) arg2).getClass();
                VideoPracticeComposableKt.NextMaterialButtonSmall(this.flag, (NextMaterialInfo) this.first, (Function0) this.second, composer3, RecomposeScopeImplKt.a(this.number | 1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) arg1;
                ((Integer) arg2).intValue();
                // The preceding line unboxes with intValue instead of calling getClass; either way
                // the Integer is only checked, not used.
                QuestionsToolbarKt.ToolbarContent((QuestionsToolbar) this.first, this.flag, (QuestionsToolbarCallback) this.second, composer4, RecomposeScopeImplKt.a(this.number | 1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) arg1;
                ((Integer) arg2).getClass();
                CourseLessonKt.LessonProgressIndicator(RecomposeScopeImplKt.a(this.number | 1), composer5, (Modifier) this.second, (LessonItem) this.first, this.flag);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) arg1;
                ((Integer) arg2).getClass();
                CongratulationKt.CongratulationsBottomSheet((String) this.first, this.flag, (Function1) this.second, composer6, RecomposeScopeImplKt.a(this.number | 1));
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Mode 6 passes RecomposeScopeImplKt.a(1) as the flags and sends number, taken
                // from the constructor's last parameter, as a separate final argument.
                PreviewsComponentsKt.SectionTitle((String) this.first, this.flag, (Modifier.Companion) this.second, composer7, RecomposeScopeImplKt.a(1), this.number);
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Mode 7 casts first to Modifier.Companion and second to the list item, the
                // reverse of mode 4, where first holds the data object and second the Modifier.
                QuestionInVideoListItemKt.QuestionItem((Modifier.Companion) this.first, (QuestionInVideoItem) this.second, this.flag, composer8, RecomposeScopeImplKt.a(this.number | 1));
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) arg1;
                ((Integer) arg2).getClass();
                int a2 = RecomposeScopeImplKt.a(this.number | 1);
                QuizButtonsClickListener quizButtonsClickListener = (QuizButtonsClickListener) this.second;
                QuizButtonsPairKt.ButtonForType((Button) this.first, quizButtonsClickListener, this.flag, composer9, a2);
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) arg1;
                ((Integer) arg2).getClass();
                LandingScreenKt.AnimatedContainer(this.flag, (Modifier) this.first, (ComposableLambdaImpl) this.second, composer10, RecomposeScopeImplKt.a(this.number | 1));
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) arg1;
                ((Integer) arg2).getClass();
                StreaksScreenKt.StreaksContent((StreaksScreenState) this.first, this.flag, (Function1) this.second, composer11, RecomposeScopeImplKt.a(this.number | 1));
                return Unit.INSTANCE;
            default:
                // The default branch skips RecomposeScopeImplKt.a entirely: it forwards number and
                // the unboxed Integer as they are. It returns whatever LegacyMessengerAppCardKt.a
                // returns, not Unit.
                return LegacyMessengerAppCardKt.a((String) this.first, (IntercomCardStyle.Style) this.second, this.flag, this.number, (Composer) arg1, ((Integer) arg2).intValue());
        }
    }
}
