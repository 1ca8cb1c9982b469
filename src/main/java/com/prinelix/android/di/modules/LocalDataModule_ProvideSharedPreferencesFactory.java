/*
 * Dagger Factory typed to SharedPreferences and marked with the scope, qualifier and generated
 * metadata annotations. Its constructor takes no dependencies, and get is the only method.
 */
package com.prinelix.android.di.modules;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocalDataModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {

  public LocalDataModule_ProvideSharedPreferencesFactory(
  ) {

  }

  @Override
  public SharedPreferences get() {
    throw null;
  }
}
