/*
 * Dagger Factory for StartVideoInteractor: Dagger obtains each instance through get(), and this
 * class keeps no fields or injected providers of its own.
 */
package com.prinelix.android.ui.controllers.lesson.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StartVideoInteractor_Factory implements Factory<StartVideoInteractor> {
  @Override
  public StartVideoInteractor get() {
    throw null;
  }
}
