/*
 * Serves as a reusable Compose restart lambda: each instance captures a Modifier, a text string
 * and a kind, and invoke calls one of twenty-two text-rendering composables with them, taking the
 * Composer from its first argument. The kind picks the target; cases 14 to 17 reach same-named
 * composables in other packages, so the fully qualified names there must not be collapsed into the
 * imports. Both constructors store the same three values and differ only in parameter order,
 * letting callers with either argument order build the lambda.
 */
package app.compose.dispatch;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.common.widjets.compose.dialog.alert.UULAAlertDialogKt;
import com.prinelix.android.ui.dialogs.firstStreak.presentation.components.FirstStreakComponentsKt;
import com.prinelix.android.ui.screens.course.presentation.components.CourseHeaderKt;
import com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.presentation.components.SubscriptionBannerKt;
import com.prinelix.android.ui.screens.friend.presentation.components.QuestionsAnsweredTileKt;
import com.prinelix.android.ui.screens.friend.presentation.components.TilesKt;
import com.prinelix.android.ui.screens.goals.result.presentation.components.EmptyStateKt;
import com.prinelix.android.ui.screens.goals.result.presentation.components.WinnerStateKt;
import com.prinelix.android.ui.screens.home.main.presentation.components.PromoBannersKt;
import com.prinelix.android.ui.screens.lesson.presentation.components.VideoActionsKt;
import com.prinelix.android.ui.screens.memoCards.memoCards.presentation.components.MemoCardsResultUnifiedKt;
import com.prinelix.android.ui.screens.purchase.common.presentation.components.PurchaseOrderItemKt;
import com.prinelix.android.ui.screens.quiz.presentation.full.components.FullQuizToolbarKt;
import com.prinelix.android.ui.screens.storyQuiz.presentation.components.ResultKt;
import com.prinelix.android.ui.screens.teacherProfile.presentation.components.TeacherProfileKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableScreenLambda implements Function2 {
    /**
     * Selects the composable in invoke; values above 20 all fall through to the default branch.
     */
    public final int kind;
    /**
     * Passed unchanged as the last argument of every target; nothing here checks it for null or
     * empty content.
     */
    public final String text;
    public final Modifier modifier;

    /**
     * i2 supplies the kind, so passing 6 makes invoke render CourseHeaderText.
     */
    public ComposableScreenLambda(Modifier modifier, String str, int i, int i2) {
        this.kind = i2;
        this.modifier = modifier;
        this.text = str;
    }

    /**
     * Fills the same fields as the other constructor with String first, so callers holding the
     * text before the modifier build an identical lambda.
     */
    public ComposableScreenLambda(String str, Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.text = str;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // The Composer arrives as Object through Function2 and is cast here; a non-Composer
        // argument throws ClassCastException.
        Composer composer = (Composer) obj;
        String str = this.text;
        Modifier modifier = this.modifier;
        // Re-invokes the composable chosen by kind with the captured modifier and text.
        switch (i) {
            case 0:
                // Flags are recomputed from a constant on every invoke rather than taken from the
                // second argument, so each recomposition starts from the same value.
                EmptyStateKt.EmptyStateText(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, str);
                return Unit.INSTANCE;
            case 1:
                WinnerStateKt.WinnerStateText(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, str);
                return Unit.INSTANCE;
            case 2:
                // Case 2 passes 7 rather than 1 to updateChangedFlags; keep that constant with
                // this target when reordering cases.
                PurchaseOrderItemKt.PurchaseOrderItemText(RecomposeScopeImplKt.updateChangedFlags(7), composer, modifier, str);
                return Unit.INSTANCE;
            case 3:
                UULAAlertDialogKt.AlertDialogTitle(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, str);
                return Unit.INSTANCE;
            case 4:
                UULAAlertDialogKt.AlertDialogMessage(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, str);
                return Unit.INSTANCE;
            case 5:
                // Cases 5 and 6 both use 49, as does the default TeacherProfileSubtitle branch.
                FirstStreakComponentsKt.FirstStreakText(RecomposeScopeImplKt.updateChangedFlags(49), composer, modifier, str);
                return Unit.INSTANCE;
            case 6:
                CourseHeaderKt.CourseHeaderText(RecomposeScopeImplKt.updateChangedFlags(49), composer, modifier, str);
                return Unit.INSTANCE;
            case 7:
                SubscriptionBannerKt.SubscriptionBanner(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, str);
                return Unit.INSTANCE;
            case 8:
                // Case 8 and case 14 call QuestionsAnsweredTile from two different packages; the
                // import covers only the friend screen one.
                QuestionsAnsweredTileKt.QuestionsAnsweredTile(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, str);
                return Unit.INSTANCE;
            case 9:
                TilesKt.TextTile(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, str);
                return Unit.INSTANCE;
            case 10:
                PromoBannersKt.PromoBanner(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, str);
                return Unit.INSTANCE;
            case 11:
                VideoActionsKt.VideoActionText(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, str);
                return Unit.INSTANCE;
            case 12:
                MemoCardsResultUnifiedKt.MemoCardsResultTitle(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, str);
                return Unit.INSTANCE;
            case 13:
                MemoCardsResultUnifiedKt.MemoCardsResultMessage(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, str);
                return Unit.INSTANCE;
            case 14:
                // Fully qualified call into the profile statistics package, distinct from the
                // imported friend-screen QuestionsAnsweredTile used by case 8.
                com.prinelix.android.ui.screens.profile.statistics.presentation.components.QuestionsAnsweredTileKt.QuestionsAnsweredTile(
                        RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, str);
                return Unit.INSTANCE;
            case 15:
                com.prinelix.android.ui.screens.profile.statistics.presentation.components.TilesKt.TextTile(
                        RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, str);
                return Unit.INSTANCE;
            case 16:
                // Cases 16 and 17 target the statisticsOld package, parallel to cases 14 and 15.
                com.prinelix.android.ui.screens.profile.statisticsOld.presentation.components.QuestionsAnsweredTileKt.QuestionsAnsweredTile(
                        RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, str);
                return Unit.INSTANCE;
            case 17:
                com.prinelix.android.ui.screens.profile.statisticsOld.presentation.components.TilesKt.TextTile(
                        RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, str);
                return Unit.INSTANCE;
            case 18:
                FullQuizToolbarKt.FullQuizToolbarTitle(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, str);
                return Unit.INSTANCE;
            case 19:
                ResultKt.ResultText(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, str);
                return Unit.INSTANCE;
            case 20:
                TeacherProfileKt.TeacherProfileTitle(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, str);
                return Unit.INSTANCE;
            // Any kind other than 0 to 20, including negatives, renders TeacherProfileSubtitle
            // through this branch.
            default:
                TeacherProfileKt.TeacherProfileSubtitle(RecomposeScopeImplKt.updateChangedFlags(49), composer, modifier, str);
                return Unit.INSTANCE;
        }
    }
}
