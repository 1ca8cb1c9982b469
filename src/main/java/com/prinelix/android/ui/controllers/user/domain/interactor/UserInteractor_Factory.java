/*
 * Declares a Dagger Factory of UserInteractor, marked as Dagger-generated, with scope and
 * qualifier metadata annotations that record no scope or qualifier.
 */
package com.prinelix.android.ui.controllers.user.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserInteractor_Factory implements Factory<UserInteractor> {
  @Override
  public final UserInteractor get() {
    throw null;
  }
}
