/*
 * Dagger factory declared for StoryRepository; its get() creates nothing, because throw null ends
 * every call with a NullPointerException.
 */
package com.prinelix.android.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StoryRepository_Factory implements Factory<StoryRepository> {
    @Override
    public final StoryRepository get() {
        throw null;
    }
}
