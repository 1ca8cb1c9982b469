/*
 * Dagger Factory binding for UpdateProfileVisibilityInteractor; the dependency graph calls its get
 * method whenever it needs an instance of this interactor type.
 */
package com.prinelix.android.ui.screens.profile.communitySettings.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateProfileVisibilityInteractor_Factory implements Factory<UpdateProfileVisibilityInteractor> {
  @Override
  public UpdateProfileVisibilityInteractor get() {
    throw null;
  }

}
