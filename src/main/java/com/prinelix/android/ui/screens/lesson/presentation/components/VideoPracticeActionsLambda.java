/*
 * Re-runs one of two practice entries for a VideoPractice. The constructor stores the practice,
 * modifier, click callback, changed mask and variant. Given a Composer, invoke passes them to
 * VideoQuizPractice for variant 0 or to VideoFlashcardsPractice for any other value.
 */
package com.prinelix.android.ui.screens.lesson.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.screens.lesson.domain.dto.VideoPractice;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VideoPracticeActionsLambda implements Function2 {
    /**
     * Forwarded to the target as-is; this class never calls it.
     */
    public final Function0 onClick;
    public final int changed;
    public final Modifier modifier;
    public final VideoPractice practice;
    // Selects which composable this lambda restarts.
    public final int variant;

    public VideoPracticeActionsLambda(VideoPractice practice, Modifier modifier, Function0 onClick, int changed, int variant) {
        this.variant = variant;
        this.practice = practice;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Both targets get the same argument list and only the function differs. The mask gets bit
        // 0 set before updateChangedFlags, so 6 becomes 7.
        switch (this.variant) {
            case 0:
                ((Integer) flags).intValue();
                VideoActionsPracticeKt.VideoQuizPractice(this.practice, this.modifier, this.onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) flags).intValue();
                VideoActionsPracticeKt.VideoFlashcardsPractice(this.practice, this.modifier, this.onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
