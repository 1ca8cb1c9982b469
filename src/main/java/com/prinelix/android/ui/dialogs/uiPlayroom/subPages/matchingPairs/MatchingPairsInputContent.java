/*
 * Composable lambda with two modes that share untyped fields. Mode 0 draws
 * MatchingPairsInputFields from three text values and their change callbacks. Mode 1 draws the
 * quiz ScrollableContent from a question, two callbacks, an action and two content lambdas. Each
 * constructor fixes the mode and the runtime types of the generic fields, and invoke casts them
 * back according to the mode.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.subPages.matchingPairs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.TextFieldValue;

import com.prinelix.android.ui.screens.quiz.domain.dto.QuizScreenState;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.scrollableContent.ScrollableContentKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MatchingPairsInputContent implements Function2 {
    public final int mode;
    public final Modifier modifier;
    /**
     * primary, secondary, tertiary and quaternary change meaning with the mode. In mode 0 the
     * first three are TextFieldValues and quaternary is the third change callback. In mode 1
     * primary is the Question, secondary and quaternary are content lambdas, and tertiary is a
     * Function0.
     */
    public final Object primary;
    public final Function1 onPrimaryChange;
    public final Object secondary;
    public final Function1 onSecondaryChange;
    public final Object tertiary;
    public final Function quaternary;

    public MatchingPairsInputContent(Modifier modifier, TextFieldValue primaryValue, Function1 onPrimaryChange, TextFieldValue secondaryValue, Function1 onSecondaryChange, TextFieldValue tertiaryValue, Function1 onTertiaryChange, int flags) {
        this.mode = 0;
        this.modifier = modifier;
        this.primary = primaryValue;
        this.onPrimaryChange = onPrimaryChange;
        this.secondary = secondaryValue;
        this.onSecondaryChange = onSecondaryChange;
        this.tertiary = tertiaryValue;
        this.quaternary = onTertiaryChange;
    }

    /**
     * Argument order here differs from field order: the second argument becomes secondary and the
     * fifth becomes quaternary, and invoke later casts both to Function2.
     */
    public MatchingPairsInputContent(QuizScreenState.Question question, Function2 secondaryContent, Function0 tertiaryAction, Function1 onPrimaryChange, Function2 quaternaryContent, Modifier modifier, Function1 onSecondaryChange, int flags) {
        this.mode = 1;
        this.primary = question;
        this.secondary = secondaryContent;
        this.tertiary = tertiaryAction;
        this.onPrimaryChange = onPrimaryChange;
        this.quaternary = quaternaryContent;
        this.modifier = modifier;
        this.onSecondaryChange = onSecondaryChange;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // Mode 0 uses a fixed flag constant instead of the 1 used in mode 1; in both modes
                // the caller's Integer is cast but its value is not read.
                int changed = RecomposeScopeImplKt.updateChangedFlags(24961);
                Function1 secondaryChange = this.onSecondaryChange;
                TextFieldValue secondaryValue = (TextFieldValue) this.secondary;
                Function1 primaryChange = this.onPrimaryChange;
                TextFieldValue primaryValue = (TextFieldValue) this.primary;
                Modifier modifier = this.modifier;
                MatchingPairsPlayroomScreenKt.MatchingPairsInputFields(modifier, primaryValue, primaryChange, secondaryValue, secondaryChange, (TextFieldValue) this.tertiary, (Function1) this.quaternary, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                Function1 secondaryChange = this.onSecondaryChange;
                QuizScreenState.Question question = (QuizScreenState.Question) this.primary;
                // ScrollableContent takes the flags and Composer first, then the modifier, the
                // question, the Function0, the two Function1 callbacks and the two Function2
                // lambdas; swapping the onPrimaryChange and onSecondaryChange arguments would swap
                // the callback each role receives.
                ScrollableContentKt.ScrollableContent(changed, composer, this.modifier, question, (Function0) this.tertiary, this.onPrimaryChange, secondaryChange, (Function2) this.secondary, (Function2) this.quaternary);
                return Unit.INSTANCE;
            }
        }
    }
}
