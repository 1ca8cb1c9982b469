/*
 * Dagger factory for AirTutorInteractor, offering get() through the Factory interface, with scope
 * and qualifier metadata annotations that carry no values.
 */
package com.prinelix.android.ui.controllers.airTutor.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AirTutorInteractor_Factory implements Factory<AirTutorInteractor> {
  @Override
  public AirTutorInteractor get() {
    throw null;
  }
}
