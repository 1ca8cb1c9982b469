/*
 * Dagger factory declared for QuizInteractionRepository; its get() creates nothing, because throw
 * null ends every call with a NullPointerException.
 */
package com.prinelix.android.repository.lesson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class QuizInteractionRepository_Factory implements Factory<QuizInteractionRepository> {
    @Override
    public final QuizInteractionRepository get() {
        throw null;
    }
}
