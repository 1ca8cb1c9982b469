/*
 * Captures a Modifier and a single click callback and, when invoked with a Composer and an
 * Integer, forwards them to one of twenty-two functions chosen by $variant. Every branch follows
 * the same steps: cast the first argument to Composer, unbox and discard the Integer, compute a
 * flags value from a per-branch constant with RecomposeScopeImplKt.a, then call the target. The
 * target receives flags, composer, modifier and callback in that order. The two constructors
 * differ only in parameter order, letting callers pass the Modifier or the callback first, and
 * both take the variant from their final argument.
 */
package com.prinelix.android.ui.common.widjets.compose.advisor.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.common.widjets.compose.buttons.SupportButtonKt;
import com.prinelix.android.ui.common.widjets.compose.tutorial.presentation.TutorialTooltipKt;
import com.prinelix.android.ui.dialogs.firstStreak.presentation.components.FirstStreakPageKt;
import com.prinelix.android.ui.screens.dreamUniversity.university.presentation.UniversityDetailsScreenKt;
import com.prinelix.android.ui.screens.lesson.presentation.components.CancelIconKt;
import com.prinelix.android.ui.screens.lesson.presentation.components.VideoDescriptionKt;
import com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation.components.ResultKt;
import com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation.components.ResultScreenKt;
import com.prinelix.android.ui.screens.memoCards.memoCards.presentation.components.MemoCardsResultUnifiedKt;
import com.prinelix.android.ui.screens.profile.purchaseHistory.presentation.PurchaseHistoryScreenKt;
import com.prinelix.android.ui.screens.profile.statistics.presentation.components.DuckChallengeTileKt;
import com.prinelix.android.ui.screens.profile.statisticsOld.presentation.components.CommunitySectionKt;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.reactions.QuizReactionsOldKt;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.scrollableContent.OpenAiAnswerQuestionKt;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.scrollableContent.ScrollableContentKt;
import com.prinelix.android.ui.screens.quiz.presentation.full.components.FullQuizToolbarKt;
import com.prinelix.android.ui.screens.startApp.otp.enterByPhone.phoneInput.presentation.EnterByPhoneScreenKt;
import com.prinelix.android.ui.screens.teacherProfile.presentation.components.TeacherProfileKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AdvisorSectionLambda implements Function2 {
    /**
     * Fixed at construction and read only by invoke. Values 0 to 20 name explicit cases, and
     * anything else, such as 21 or -1, runs the TeacherProfileKt.e branch.
     */
    public final int $variant;
    public final Function0 $onClick;
    /**
     * Passed unchanged as the Modifier argument of every branch, not only the AdviserButtonKt one.
     */
    public final Modifier $this_advisorSection;

    /**
     * Callback-first overload. new AdvisorSectionLambda(cb, mod, 0, 7) and the Modifier-first call
     * (mod, cb, 0, 7) build objects with the same fields, and both run the ResultKt.c branch.
     */
    public AdvisorSectionLambda(Function0 function0, Modifier modifier, int i, int i2) {
        this.$variant = i2;
        this.$onClick = function0;
        this.$this_advisorSection = modifier;
    }

    public AdvisorSectionLambda(Modifier modifier, Function0 function0, int i, int i2) {
        this.$variant = i2;
        this.$this_advisorSection = modifier;
        this.$onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The constants handed to RecomposeScopeImplKt.a are not uniform. Cases 5 and 15 and the
        // default use 7, case 18 uses 55, and the rest use 1, so keep each constant with its
        // target when moving or adding branches.
        switch (this.$variant) {
            case 0:
                // Renumbering any case changes which function every object built with that number
                // reaches. New targets therefore belong under a fresh number rather than in place
                // of an existing one.
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int l = RecomposeScopeImplKt.a(1);
                Modifier modifier = this.$this_advisorSection;
                AdviserButtonKt.b(l, composer2, modifier, this.$onClick);
                return Unit.a;
            case 1:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int l2 = RecomposeScopeImplKt.a(1);
                Modifier modifier2 = this.$this_advisorSection;
                SupportButtonKt.a(l2, composer3, modifier2, this.$onClick);
                return Unit.a;
            case 2:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int l3 = RecomposeScopeImplKt.a(1);
                Function0 function0 = this.$onClick;
                TutorialTooltipKt.b(l3, composer4, this.$this_advisorSection, function0);
                return Unit.a;
            case 3:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                int l4 = RecomposeScopeImplKt.a(1);
                Modifier modifier3 = this.$this_advisorSection;
                FirstStreakPageKt.a(l4, composer5, modifier3, this.$onClick);
                return Unit.a;
            case 4:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                int l5 = RecomposeScopeImplKt.a(1);
                Function0 function02 = this.$onClick;
                UniversityDetailsScreenKt.c(l5, composer6, this.$this_advisorSection, function02);
                return Unit.a;
            case 5:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                // First of the three branches that pass 7 rather than 1 to RecomposeScopeImplKt.a.
                int l6 = RecomposeScopeImplKt.a(7);
                Modifier modifier4 = this.$this_advisorSection;
                CancelIconKt.a(l6, composer7, modifier4, this.$onClick);
                return Unit.a;
            case 6:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                int l7 = RecomposeScopeImplKt.a(1);
                Modifier modifier5 = this.$this_advisorSection;
                VideoDescriptionKt.a(l7, composer8, modifier5, this.$onClick);
                return Unit.a;
            case 7:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                int l8 = RecomposeScopeImplKt.a(1);
                Function0 function03 = this.$onClick;
                ResultKt.c(l8, composer9, this.$this_advisorSection, function03);
                return Unit.a;
            case 8:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                int l9 = RecomposeScopeImplKt.a(1);
                Function0 function04 = this.$onClick;
                ResultScreenKt.a(l9, composer10, this.$this_advisorSection, function04);
                return Unit.a;
            case 9:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                int l10 = RecomposeScopeImplKt.a(1);
                Modifier modifier6 = this.$this_advisorSection;
                MemoCardsResultUnifiedKt.d(l10, composer11, modifier6, this.$onClick);
                return Unit.a;
            case 10:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).intValue();
                int l11 = RecomposeScopeImplKt.a(1);
                Modifier modifier7 = this.$this_advisorSection;
                PurchaseHistoryScreenKt.a(l11, composer12, modifier7, this.$onClick);
                return Unit.a;
            case 11:
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).intValue();
                int l12 = RecomposeScopeImplKt.a(1);
                Modifier modifier8 = this.$this_advisorSection;
                // This DuckChallengeTileKt is the one imported from the statistics package.
                DuckChallengeTileKt.a(l12, composer13, modifier8, this.$onClick);
                return Unit.a;
            case 12:
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).intValue();
                int l13 = RecomposeScopeImplKt.a(1);
                Modifier modifier9 = this.$this_advisorSection;
                CommunitySectionKt.c(l13, composer14, modifier9, this.$onClick);
                return Unit.a;
            case 13:
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).intValue();
                int l14 = RecomposeScopeImplKt.a(1);
                Modifier modifier10 = this.$this_advisorSection;
                // This class is fully qualified because its simple name is already taken by the
                // import used in case 11. It comes from statisticsOld, so cases 11 and 13 reach
                // different classes that share a name.
                com.prinelix.android.ui.screens.profile.statisticsOld.presentation.components.DuckChallengeTileKt.a(l14,
                        composer15, modifier10, this.$onClick);
                return Unit.a;
            case 14:
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).intValue();
                int l15 = RecomposeScopeImplKt.a(1);
                Modifier modifier11 = this.$this_advisorSection;
                QuizReactionsOldKt.f(l15, composer16, modifier11, this.$onClick);
                return Unit.a;
            case 15:
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).intValue();
                int l16 = RecomposeScopeImplKt.a(7);
                Modifier modifier12 = this.$this_advisorSection;
                // The second branch using 7 as its constant.
                OpenAiAnswerQuestionKt.h(l16, composer17, modifier12, this.$onClick);
                return Unit.a;
            case 16:
                Composer composer18 = (Composer) obj;
                ((Integer) obj2).intValue();
                int l17 = RecomposeScopeImplKt.a(1);
                Modifier modifier13 = this.$this_advisorSection;
                ScrollableContentKt.a(l17, composer18, modifier13, this.$onClick);
                return Unit.a;
            case 17:
                Composer composer19 = (Composer) obj;
                ((Integer) obj2).intValue();
                int l18 = RecomposeScopeImplKt.a(1);
                Function0 function05 = this.$onClick;
                FullQuizToolbarKt.a(l18, composer19, this.$this_advisorSection, function05);
                return Unit.a;
            case 18:
                Composer composer20 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The only branch passing 55 to RecomposeScopeImplKt.a.
                int l19 = RecomposeScopeImplKt.a(55);
                Modifier modifier14 = this.$this_advisorSection;
                EnterByPhoneScreenKt.g(l19, composer20, modifier14, this.$onClick);
                return Unit.a;
            case 19:
                Composer composer21 = (Composer) obj;
                ((Integer) obj2).intValue();
                int l20 = RecomposeScopeImplKt.a(1);
                Modifier modifier15 = this.$this_advisorSection;
                // Cases 19, 20 and the default all target TeacherProfileKt but call q, d and e
                // respectively. These three are told apart only by the member called.
                TeacherProfileKt.q(l20, composer21, modifier15, this.$onClick);
                return Unit.a;
            case 20:
                Composer composer22 = (Composer) obj;
                ((Integer) obj2).intValue();
                int l21 = RecomposeScopeImplKt.a(1);
                Modifier modifier16 = this.$this_advisorSection;
                TeacherProfileKt.d(l21, composer22, modifier16, this.$onClick);
                return Unit.a;
            // Catches every variant outside 0 to 20. An unexpected number therefore runs this
            // branch rather than failing.
            default:
                Composer composer23 = (Composer) obj;
                ((Integer) obj2).intValue();
                int l22 = RecomposeScopeImplKt.a(7);
                Modifier modifier17 = this.$this_advisorSection;
                TeacherProfileKt.e(l22, composer23, modifier17, this.$onClick);
                return Unit.a;
        }
    }
}
