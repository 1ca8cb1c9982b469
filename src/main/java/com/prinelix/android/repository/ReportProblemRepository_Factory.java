/*
 * Dagger Factory for ReportProblemRepository, annotated with scope, qualifier and generated
 * metadata, with a no-argument constructor and get.
 */
package com.prinelix.android.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReportProblemRepository_Factory implements Factory<ReportProblemRepository> {

  public ReportProblemRepository_Factory(
  ) {

  }

  @Override
  public ReportProblemRepository get() {
    throw null;
  }
}
