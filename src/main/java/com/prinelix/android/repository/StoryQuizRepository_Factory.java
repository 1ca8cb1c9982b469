/*
 * Dagger factory declared for StoryQuizRepository; its get() creates nothing, because throw null
 * ends every call with a NullPointerException.
 */
package com.prinelix.android.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StoryQuizRepository_Factory implements Factory<StoryQuizRepository> {
    @Override
    public final StoryQuizRepository get() {
        throw null;
    }
}
