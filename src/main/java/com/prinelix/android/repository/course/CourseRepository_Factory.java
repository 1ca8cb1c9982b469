/*
 * Dagger factory declared for CourseRepository; its get() creates nothing, because throw null ends
 * every call with a NullPointerException.
 */
package com.prinelix.android.repository.course;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CourseRepository_Factory implements Factory<CourseRepository> {
    @Override
    public final CourseRepository get() {
        throw null;
    }
}
