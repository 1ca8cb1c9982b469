/*
 * Captures the arguments of one LessonProgressAnimation call so it can be invoked again later as a
 * Function2 taking a Composer and a flags value.
 */
package lessonprogress;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.common.widjets.lessonProgress.LessonProgressAnimationKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LessonProgressComposable implements Function2 {
    public final float progress;
    public final float strokeWidth;
    public final boolean animated;
    public final Modifier modifier;
    public final int changed;

    /**
     * changedFlags is accepted but never stored. Only changed is kept, and it is passed as the
     * final argument of LessonProgressAnimation.
     */
    public LessonProgressComposable(float progress, float strokeWidth, boolean animated, Modifier modifier, int changedFlags, int changed) {
        this.progress = progress;
        this.strokeWidth = strokeWidth;
        this.animated = animated;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // The flags come from the constant 1 and not from changedObject. The cast just above only
        // checks that changedObject is an Integer: another type throws ClassCastException, and
        // null throws NullPointerException from getClass.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
        Modifier modifier = this.modifier;
        int changed = this.changed;
        LessonProgressAnimationKt.LessonProgressAnimation(progress, strokeWidth, animated, modifier, composer, updatedChanged, changed);
        return Unit.INSTANCE;
    }
}
