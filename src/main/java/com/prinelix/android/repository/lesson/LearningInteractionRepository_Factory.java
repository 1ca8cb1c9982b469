/*
 * Dagger factory declared for LearningInteractionRepository; its get() creates nothing, because
 * throw null ends every call with a NullPointerException.
 */
package com.prinelix.android.repository.lesson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LearningInteractionRepository_Factory implements Factory<LearningInteractionRepository> {
    @Override
    public final LearningInteractionRepository get() {
        throw null;
    }
}
