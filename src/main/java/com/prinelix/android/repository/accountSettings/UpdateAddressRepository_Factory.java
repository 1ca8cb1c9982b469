/*
 * Dagger factory declared for UpdateAddressRepository; its get() creates nothing, because throw
 * null ends every call with a NullPointerException.
 */
package com.prinelix.android.repository.accountSettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UpdateAddressRepository_Factory implements Factory<UpdateAddressRepository> {
    @Override
    public final UpdateAddressRepository get() {
        throw null;
    }
}
