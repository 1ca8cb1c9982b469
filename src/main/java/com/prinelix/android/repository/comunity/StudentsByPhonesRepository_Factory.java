/*
 * Dagger factory declared for StudentsByPhonesRepository; its get() creates nothing, because throw
 * null ends every call with a NullPointerException.
 */
package com.prinelix.android.repository.comunity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StudentsByPhonesRepository_Factory implements Factory<StudentsByPhonesRepository> {
    @Override
    public final StudentsByPhonesRepository get() {
        throw null;
    }
}
