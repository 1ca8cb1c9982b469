/*
 * Dagger-generated Factory for CourseSearchRepository; the metadata annotations are read by
 * Dagger, and components call get() to obtain the repository.
 */
package com.prinelix.android.repository.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CourseSearchRepository_Factory implements Factory<CourseSearchRepository> {
  @Override
  public final CourseSearchRepository get() {
    throw null;
  }
}
