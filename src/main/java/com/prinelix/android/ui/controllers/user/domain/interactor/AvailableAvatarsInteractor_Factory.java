/*
 * Declares a Dagger Factory of AvailableAvatarsInteractor, marked as Dagger-generated, with scope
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
public final class AvailableAvatarsInteractor_Factory implements Factory<AvailableAvatarsInteractor> {
  @Override
  public final AvailableAvatarsInteractor get() {
    throw null;
  }
}
