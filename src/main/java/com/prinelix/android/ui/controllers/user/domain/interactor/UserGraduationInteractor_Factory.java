/*
 * Declares a Dagger Factory of UserGraduationInteractor, marked as Dagger-generated, with scope
 * and qualifier metadata annotations that name no scope or qualifier.
 */
package com.prinelix.android.ui.controllers.user.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserGraduationInteractor_Factory implements Factory<UserGraduationInteractor> {
  @Override
  public final UserGraduationInteractor get() {
    throw null;
  }
}
