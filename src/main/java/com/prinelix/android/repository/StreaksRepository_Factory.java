/*
 * Dagger factory declared for StreaksRepository; its get() creates nothing, because throw null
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
public final class StreaksRepository_Factory implements Factory<StreaksRepository> {
    @Override
    public final StreaksRepository get() {
        throw null;
    }
}
