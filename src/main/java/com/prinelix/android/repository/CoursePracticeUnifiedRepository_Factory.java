/*
 * Dagger Factory for CoursePracticeUnifiedRepository, carrying scope, qualifier and generated
 * metadata annotations, with a constructor that takes no dependencies.
 */
package com.prinelix.android.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoursePracticeUnifiedRepository_Factory implements Factory<CoursePracticeUnifiedRepository> {

  public CoursePracticeUnifiedRepository_Factory(

  ) {

  }

  @Override
  public CoursePracticeUnifiedRepository get() {
    throw null;
  }
}
