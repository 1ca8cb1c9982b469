/*
 * Declares a Dagger Factory of UpdateUserInteractor, marked as Dagger-generated, with scope and
 * qualifier metadata annotations that name no scope or qualifier.
 */
package com.prinelix.android.ui.controllers.user.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateUserInteractor_Factory implements Factory<UpdateUserInteractor> {
  @Override
  public final UpdateUserInteractor get() {
    throw null;
  }
}
