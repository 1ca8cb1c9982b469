/*
 * Dagger Factory for ExamSimulatorRepository, annotated with scope, qualifier and generated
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
public final class ExamSimulatorRepository_Factory implements Factory<ExamSimulatorRepository> {

  public ExamSimulatorRepository_Factory(
  ) {

  }

  @Override
  public ExamSimulatorRepository get() {
    throw null;
  }
}
