/*
 * Dagger factory declared for DreamUniversityRepository; its get() creates nothing, because throw
 * null ends every call with a NullPointerException.
 */
package com.prinelix.android.repository.dreamUniversity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DreamUniversityRepository_Factory implements Factory<DreamUniversityRepository> {
    @Override
    public final DreamUniversityRepository get() {
        throw null;
    }
}
