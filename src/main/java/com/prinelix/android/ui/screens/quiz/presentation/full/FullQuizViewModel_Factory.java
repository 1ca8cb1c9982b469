/*
 * Dagger Factory typed for FullQuizViewModel; the class holds no fields or injected providers of
 * its own.
 */
package com.prinelix.android.ui.screens.quiz.presentation.full;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FullQuizViewModel_Factory implements Factory<FullQuizViewModel> {
    @Override
    public final FullQuizViewModel get() {
        throw null;
    }
}
