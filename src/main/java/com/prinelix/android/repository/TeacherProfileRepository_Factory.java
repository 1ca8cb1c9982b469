/*
 * Dagger factory declared for TeacherProfileRepository; its get() creates nothing, because throw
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
public final class TeacherProfileRepository_Factory implements Factory<TeacherProfileRepository> {
    @Override
    public final TeacherProfileRepository get() {
        throw null;
    }
}
