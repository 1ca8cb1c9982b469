/*
 * Holds the arguments of AnswerImage, including a changed-flags value and a defaults mask, so that
 * the image answer can be composed again from a Composer. invoke reads the variant, but every
 * value leads to the same AnswerImage call with the same arguments.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.scrollableContent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.common.widjets.asyncImage.domain.dto.ImageData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AnswerImageComposable implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final boolean selected;
    public final String text;
    public final ImageData image;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    /**
     * The flags come sixth, the defaults mask seventh and the variant last.
     */
    public AnswerImageComposable(Modifier modifier, boolean selected, String text, ImageData image, Function0 onClick, int changed, int defaults, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.selected = selected;
        this.text = text;
        this.image = image;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        int i2 = this.changed;
        ImageData imageData = this.image;
        String str = this.text;
        boolean z = this.selected;
        Function0 function0 = this.onClick;
        int i3 = this.defaults;
        // The first invoke argument must be a Composer; the second is ignored.
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                // changed gets bit 0 set before updateChangedFlags, while the defaults mask i3 is
                // passed exactly as stored. For example, changed 0 reaches the call as the
                // adjusted value of 1.
                OpenAiAnswerQuestionKt.AnswerImage(this.modifier, z, str, imageData, function0, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), i3);
                return Unit.INSTANCE;
            default:
                OpenAiAnswerQuestionKt.AnswerImage(this.modifier, z, str, imageData, function0, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), i3);
                return Unit.INSTANCE;
        }
    }
}
