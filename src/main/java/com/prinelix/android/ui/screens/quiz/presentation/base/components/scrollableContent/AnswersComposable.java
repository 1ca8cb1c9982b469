/*
 * Packs the arguments of either an answer row or an exam type card into one object, so the item
 * can be recomposed from a Composer alone. The constructor used fixes the variant. The one taking
 * a QuizQuestionAnswerItem sets 0 and routes to AnswerItem, and the String-first one sets 1 and
 * routes to ExamTypeCard. Several fields hold different types in the two shapes, so invoke casts
 * each back according to the variant.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.scrollableContent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.common.widjets.compose.ColorPrimitives;
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizQuestionAnswerItem;
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.typeChooser.ExamSimulatorTypeChooserKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AnswersComposable implements Function2 {
    public final int variant;
    /**
     * Holds the QuizQuestionAnswerItem for variant 0 and the second String for variant 1.
     */
    public final Object subject;
    public final int index;
    public final boolean selected;
    public final boolean enabled;
    public final String text;
    /**
     * A Function1 for variant 0 and a Function0 for variant 1; invoke casts to the matching type.
     */
    public final Function onClick;
    /**
     * Variant 0 stores a Function2 here, and variant 1 stores a ColorPrimitives.
     */
    public final Object decoration;
    /**
     * Variant 0 stores a Function1 here, and variant 1 stores the card's Modifier.
     */
    public final Object trailing;
    public final int changed;

    /**
     * Variant 1 constructor: the first String goes to text and the second to subject, and the
     * modifier is kept in trailing.
     */
    public AnswersComposable(String str, String str2, int i, Function0 function0, Modifier modifier, boolean z, boolean z2, ColorPrimitives colorPrimitives, int i2) {
        this.variant = 1;
        this.text = str;
        this.subject = str2;
        this.index = i;
        this.onClick = function0;
        this.trailing = modifier;
        this.selected = z;
        this.enabled = z2;
        this.decoration = colorPrimitives;
        this.changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Object decoration = this.decoration;
        String str = this.text;
        // Any non-zero variant takes the exam card path. Only the constructors set variant, to 0
        // or 1, so each branch's casts match what was stored.
        if (i != 0) {
            String str2 = (String) this.subject;
            // The second invoke argument must be a non-null Integer; the cast or the getClass call
            // throws otherwise, although the value is never used.
            Composer composer = (Composer) obj;
            ((Integer) obj2).getClass();
            boolean z = this.enabled;
            ColorPrimitives colorPrimitives = (ColorPrimitives) decoration;
            ExamSimulatorTypeChooserKt.ExamTypeCard(str, str2, this.index, (Function0) this.onClick, (Modifier) this.trailing, this.selected, z, colorPrimitives, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
        }
        Composer composer2 = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored flags get bit 0 set before updateChangedFlags, for example 4 becomes 5.
        int i2 = this.changed;
        AnswersKt.AnswerItem((QuizQuestionAnswerItem) this.subject, this.index, this.selected, this.enabled, str, (Function1) this.onClick, (Function2) decoration, (Function1) this.trailing, composer2, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
        return Unit.INSTANCE;
    }

    public AnswersComposable(QuizQuestionAnswerItem quizQuestionAnswerItem, int i, boolean z, boolean z2, String str, Function1 function1, Function2 function2, Function1 function12, int i2) {
        this.variant = 0;
        this.subject = quizQuestionAnswerItem;
        this.index = i;
        this.selected = z;
        this.enabled = z2;
        this.text = str;
        this.onClick = function1;
        this.decoration = function2;
        this.trailing = function12;
        this.changed = i2;
    }
}
