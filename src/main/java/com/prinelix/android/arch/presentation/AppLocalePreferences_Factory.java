/*
 * Implements Dagger's Factory contract for AppLocalePreferences via get(). The annotations supply
 * Dagger with qualifier and scope metadata.
 */
package com.prinelix.android.arch.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class AppLocalePreferences_Factory implements Factory<AppLocalePreferences> {
  @Override
  public final AppLocalePreferences get() {
      throw null;
  }
}
