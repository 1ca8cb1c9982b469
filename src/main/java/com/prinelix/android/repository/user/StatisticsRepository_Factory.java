/*
 * Dagger-generated Factory for StatisticsRepository with scope and qualifier metadata; the graph
 * asks for the repository by calling get() on this factory.
 */
package com.prinelix.android.repository.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatisticsRepository_Factory implements Factory<StatisticsRepository> {
  @Override
  public final StatisticsRepository get() {
    throw null;
  }
}
