/*
 * Dagger factory declared for SignOutRepository; its get() creates nothing, because throw null
 * ends every call with a NullPointerException.
 */
package com.prinelix.android.repository.accountSettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SignOutRepository_Factory implements Factory<SignOutRepository> {
    @Override
    public final SignOutRepository get() {
        throw null;
    }
}
