/*
 * Supplies a text style that lies between start and stop at a fixed fraction, computed with
 * TextStyleKt.lerp each time invoke runs; a fraction of 0 gives start and 1 gives stop.
 */
package com.prinelix.android.ui.common.widjets.compose.buttons.animated;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.TextStyleKt;

import com.prinelix.android.ui.screens.lesson.presentation.components.LessonProgressHeaderKt;

import kotlin.jvm.functions.Function0;

public final class AnimatedTextStyleProvider implements Function0 {
    public final TextStyle start;
    public final TextStyle stop;
    public final float fraction;
    public final int tag;
    /**
     * The tag only picks a switch branch, and both branches return the same lerp. Because fraction
     * is final, each animation step needs its own provider.
     */
    public AnimatedTextStyleProvider(final TextStyle start, final TextStyle stop, final float fraction, final int tag) {
        this.tag = tag;
        this.start = start;
        this.stop = stop;
        this.fraction = fraction;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            default: {
                final float headerHeight = LessonProgressHeaderKt.headerHeight;
                return TextStyleKt.lerp(this.start, this.stop, this.fraction);
            }
            case 0: {
                return TextStyleKt.lerp(this.start, this.stop, this.fraction);
            }
        }
    }
}
