/*
 * Function2 used as a recomposition callback. Given a Composer and an Integer, it re-invokes one
 * of three composables with the stored flag, object, change mask and defaults mask. The selector p
 * chooses between a back handler, a toolbar and an adviser button, and the second constructor
 * always picks the adviser button.
 */
package androidx.activity.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelix.android.ui.common.widjets.compose.advisor.domain.dto.AdviserButtonState;
import com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components.QuestionsToolbarKt;
import com.prinelix.android.ui.screens.course.presentation.CourseScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class c implements Function2 {

    // Selects which composable invoke() calls.
    public final int p;
    public final boolean B;
    public final Object D;
    public final int E;
    public final int F;

    /**
     * E receives i as the change mask and F receives i2 as the defaults mask, while the selector
     * comes last as i3.
     */
    public c(int i, int i2, boolean z, int i3, Function0 function0) {
        this.p = i3;
        this.D = function0;
        this.B = z;
        this.E = i;
        this.F = i2;
    }

    public c(AdviserButtonState content, boolean isScrolled, int changed, int defaultRes) {
        this.p = 2;
        this.D = content;
        this.B = isScrolled;
        this.E = changed;
        this.F = defaultRes;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.E;
        int i2 = this.F;
        boolean z = this.B;
        Object obj3 = this.D;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.p) {
            case 0:
                // Setting bit 0 of the stored mask forces the callee to recompose instead of
                // skipping. For example, a stored mask of 6 is passed to updateChangedFlags as 7,
                // and the defaults mask i2 is passed through unchanged.
                BackHandlerKt.BackHandler(z, (Function0) obj3, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
                return Unit.INSTANCE;
            case 1:
                QuestionsToolbarKt.DefaultToolbar(z, (Function0<Unit>) obj3, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
                return Unit.INSTANCE;
            // Selector 2, set by the AdviserButtonState constructor, and any higher value call the
            // adviser button content.
            default:
                CourseScreenKt.AdviserButtonContent((AdviserButtonState) obj3, z, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
                return Unit.INSTANCE;
        }
    }
}
