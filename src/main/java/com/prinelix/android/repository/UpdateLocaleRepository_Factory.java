/*
 * Dagger factory declared for UpdateLocaleRepository; its get() creates nothing, because throw
 * null ends every call with a NullPointerException.
 */
package com.prinelix.android.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UpdateLocaleRepository_Factory implements Factory<UpdateLocaleRepository> {
    @Override
    public final UpdateLocaleRepository get() {
        throw null;
    }
}
