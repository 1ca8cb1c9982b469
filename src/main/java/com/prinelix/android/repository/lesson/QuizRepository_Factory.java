/*
 * Dagger factory declared for QuizRepository; its get() creates nothing, because throw null ends
 * every call with a NullPointerException.
 */
package com.prinelix.android.repository.lesson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class QuizRepository_Factory implements Factory<QuizRepository> {
    @Override
    public final QuizRepository get() {
        throw null;
    }
}
