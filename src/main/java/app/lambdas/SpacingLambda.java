/*
 * Wraps one float size and a kind selector into a Function2 recomposition callback that calls one
 * of seven single-size composables with the given Composer. The incoming changed Integer is
 * unboxed but never forwarded; each branch passes its own constant through updateChangedFlags
 * instead.
 */
package app.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelix.android.ui.common.widjets.compose.spacer.HorizontalSpacerKt;
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.spacing.SpacingPlayroomScreenKt;
import com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components.EmptyStateKt;
import com.prinelix.android.ui.screens.goals.main.presentation.GoalsScreenKt;
import com.prinelix.android.ui.screens.teacherProfile.presentation.components.TeacherProfileKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpacingLambda implements Function2 {
    public final int kind;
    public final float size;

    /**
     * The middle int is ignored; kind alone selects the branch, and every branch receives the same
     * size.
     */
    public SpacingLambda(float size, int unused, int kind) {
        this.kind = kind;
        this.size = size;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        Composer c = (Composer) composer;
        Integer raw = (Integer) changed;
        switch (kind) {
            case 0:
                raw.intValue();
                SpacingPlayroomScreenKt.SpacingLabel(size, c, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                raw.intValue();
                SpacingPlayroomScreenKt.SpacingItem(size, c, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                raw.intValue();
                SpacingPlayroomScreenKt.SpacingBar(size, c, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                raw.intValue();
                // Kinds 3 and 5 pass 7 rather than 1 as the base flag value.
                HorizontalSpacerKt.HorizontalSpacer(size, c, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 4:
                raw.intValue();
                EmptyStateKt.EmptyStateImage(size, c, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                raw.intValue();
                GoalsScreenKt.GoalsSectionSpacer(size, c, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            // Every kind outside 0 to 5, negative ones included, ends here, e.g. kind 6 and kind 9
            // both render TeacherProfileSpacer with base flags 55.
            default:
                raw.intValue();
                TeacherProfileKt.TeacherProfileSpacer(size, c, RecomposeScopeImplKt.updateChangedFlags(55));
                return Unit.INSTANCE;
        }
    }
}
