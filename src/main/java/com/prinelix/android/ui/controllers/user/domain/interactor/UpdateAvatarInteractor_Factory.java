/*
 * Declares a Dagger Factory of UpdateAvatarInteractor, marked as Dagger-generated, with scope and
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
public final class UpdateAvatarInteractor_Factory implements Factory<UpdateAvatarInteractor> {
  @Override
  public final UpdateAvatarInteractor get() {
    throw null;
  }
}
