/*
 * Keeps a help title and a modifier so that a help-title composable can be re-run with the
 * Composer passed to invoke. Variant 0 draws OpenAiHelpTitle and any other value draws
 * QuestionHelpTitle.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.scrollableContent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.screens.quiz.domain.dto.QuizScreenState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HelpTitleComposable implements Function2 {
    public final int variant;
    public final QuizScreenState.Question.HelpTitle helpTitle;
    public final Modifier modifier;

    // changed is not stored: recomposition always passes fixed flags.
    public HelpTitleComposable(QuizScreenState.Question.HelpTitle helpTitle, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.helpTitle = helpTitle;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        QuizScreenState.Question.HelpTitle helpTitle = this.helpTitle;
        Modifier modifier = this.modifier;
        // The first invoke argument must be a Composer or this cast throws. The second argument is
        // never read.
        Composer composer = (Composer) obj;
        // Both branches pass the fixed value 49 through updateChangedFlags rather than any stored
        // flags, so the same value reaches the target on every restart.
        switch (i) {
            case 0:
                OpenAiAnswerQuestionKt.OpenAiHelpTitle(helpTitle, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            default:
                ScrollableContentKt.QuestionHelpTitle(helpTitle, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
        }
    }
}
