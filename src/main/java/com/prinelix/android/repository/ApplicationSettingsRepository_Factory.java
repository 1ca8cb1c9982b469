/*
 * Dagger Factory for ApplicationSettingsRepository, marked with scope, qualifier and generated
 * metadata annotations, and taking no constructor dependencies.
 */
package com.prinelix.android.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationSettingsRepository_Factory implements Factory<ApplicationSettingsRepository> {

  public ApplicationSettingsRepository_Factory(

  ) {

  }
  @Override
  public ApplicationSettingsRepository get() {
    throw null;
  }
}
