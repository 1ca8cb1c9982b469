/*
 * Dagger Factory registered for UulaFutureViewModel. The Hilt view model machinery calls its get()
 * to request an instance.
 */
package com.prinelix.android.ui.screens.uulaFuture.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UulaFutureViewModel_Factory implements Factory<UulaFutureViewModel> {
  @Override
  public final UulaFutureViewModel get() {
    throw null;
  }
}
