/*
 * Dagger Factory for InstructionsRepository, annotated with scope, qualifier and generated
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
public final class InstructionsRepository_Factory implements Factory<InstructionsRepository> {

  public InstructionsRepository_Factory(
  ) {

  }

  @Override
  public InstructionsRepository get() {
    throw null;
  }
}
