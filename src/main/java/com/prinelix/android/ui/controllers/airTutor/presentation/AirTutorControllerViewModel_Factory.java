/*
 * Dagger factory for AirTutorControllerViewModel that exposes get() through the Factory interface;
 * its scope and qualifier metadata annotations carry no values.
 */
package com.prinelix.android.ui.controllers.airTutor.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AirTutorControllerViewModel_Factory implements Factory<AirTutorControllerViewModel> {
  @Override
  public AirTutorControllerViewModel get() {
    throw null;
  }
}
