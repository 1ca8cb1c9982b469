/*
 * Declares itself a Dagger Factory of SeparateQuestionQuizViewModel, but it holds no provider
 * fields and its single get method never returns a value.
 */
package com.prinelix.android.ui.screens.quiz.presentation.separateQuestion;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SeparateQuestionQuizViewModel_Factory implements Factory<SeparateQuestionQuizViewModel> {
    @Override
    public final SeparateQuestionQuizViewModel get() {
        // Always fails with a NullPointerException.
        throw null;
    }
}
