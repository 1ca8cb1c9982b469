/*
 * Dagger Factory registered for UulaFuturePreferences. The dependency graph calls its get()
 * whenever that type is requested.
 */
package com.prinelix.android.ui.screens.uulaFuture.domain.preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UulaFuturePreferences_Factory implements Factory<UulaFuturePreferences> {
  @Override
  public final UulaFuturePreferences get() {
    throw null;
  }
}
