/*
 * Dagger Factory for PracticeCenterRepository, annotated with scope and qualifier metadata for
 * Dagger; the dependency graph obtains the repository by calling get().
 */
package com.prinelix.android.repository.practiceCenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PracticeCenterRepository_Factory implements Factory<PracticeCenterRepository> {
  @Override
  public final PracticeCenterRepository get() {
    throw null;
  }
}
