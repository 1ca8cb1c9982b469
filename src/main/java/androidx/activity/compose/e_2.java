/*
 * Function2 recomposition callback that re-invokes one of seven composables, picked by p, with a
 * stored flag, a stored object, a stored int and the Composer it receives. The first two
 * constructors differ only in argument order; the third always sets p to 3 and stores a position
 * and a string. For most selectors the int is the caller's change mask, and bit 0 is set before
 * updateChangedFlags to force recomposition. For selector 3 the int is a position, and the mask is
 * built from 1 alone.
 */
package androidx.activity.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelix.android.ui.common.widjets.compose.ColorPrimitives;
import com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components.QuestionsToolbarCallback;
import com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components.QuestionsToolbarKt;
import com.prinelix.android.ui.screens.course.presentation.components.FloatingSubscribeButtonKt;
import com.prinelix.android.ui.screens.course.presentation.components.HeaderActionState;
import com.prinelix.android.ui.screens.instruction.presentation.components.NimericListKt;
import com.prinelix.android.ui.screens.lesson.presentation.components.PreviewsComponentsKt;
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.ActionButtonsState;
import com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation.components.ReactionsKt;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.result.QuizResultCallback;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.result.QuizResultComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class e_2 implements Function2 {

    // Selects which composable invoke() calls.
    public final int p;
    public final int D;
    public final Object E;
    public final boolean B;

    /**
     * i is stored as D and used as the change mask, while i2 becomes the selector.
     */
    public e_2(boolean z, Object obj, int i, int i2) {
        this.p = i2;
        this.B = z;
        this.E = obj;
        this.D = i;
    }

    public e_2(Object obj, boolean z, int i, int i2) {
        this.p = i2;
        this.E = obj;
        this.B = z;
        this.D = i;
    }

    /**
     * Here D holds a position rather than a change mask, and the selector is fixed at 3.
     */
    public e_2(int i, String str, boolean z, int i2) {
        this.p = 3;
        this.D = i;
        this.E = str;
        this.B = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        boolean z = this.B;
        Object obj3 = this.E;
        int i = this.D;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (this.p) {
            case 0:
                Function2 block = (Function2) obj3;
                // getClass() throws NullPointerException when the second argument is null, which
                // is the only check made on it.
                num.getClass();
                // For example, a stored mask of 4 goes in as 5, and the set bit 0 makes the callee
                // recompose instead of skipping.
                int a = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                PredictiveBackHandlerKt.a(z, block, composer, a);
                return Unit.INSTANCE;
            case 1:
                // Unboxing throws when the second argument is null, and the value itself is
                // discarded.
                num.intValue();
                QuestionsToolbarCallback callback = (QuestionsToolbarCallback) obj3;
                QuestionsToolbarKt.SideBarToolbar(z, callback, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 2:
                num.getClass();
                HeaderActionState state = (HeaderActionState) obj3;
                FloatingSubscribeButtonKt.FloatingSubscribeButton(z, state, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 3:
                num.getClass();
                // This branch has no stored mask, so only the force bit 1 reaches
                // updateChangedFlags, while i is passed on as the position.
                int a2 = RecomposeScopeImplKt.updateChangedFlags(1);
                String list = (String) obj3;
                NimericListKt.NumericPosition(i, list, z, composer, a2);
                return Unit.INSTANCE;
            case 4:
                num.getClass();
                ColorPrimitives accentScheme = (ColorPrimitives) obj3;
                PreviewsComponentsKt.drawGradientBackground(accentScheme, z, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 5:
                num.getClass();
                ActionButtonsState.Result state2 = (ActionButtonsState.Result) obj3;
                ReactionsKt.emojiReaction(state2, z, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            // Selector 6 and any higher value land here.
            default:
                num.getClass();
                QuizResultCallback callback2 = (QuizResultCallback) obj3;
                QuizResultComponentsKt.showFinishButton(callback2, z, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
        }
    }
}
