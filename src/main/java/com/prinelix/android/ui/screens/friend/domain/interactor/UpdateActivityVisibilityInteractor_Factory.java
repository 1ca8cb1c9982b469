/*
 * Dagger Factory implementation for UpdateActivityVisibilityInteractor, marked as generated and
 * carrying qualifier and scope metadata. Its one get() override is the method a component calls
 * whenever it needs this interactor.
 */
package com.prinelix.android.ui.screens.friend.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UpdateActivityVisibilityInteractor_Factory implements Factory<UpdateActivityVisibilityInteractor> {
  @Override
  public final UpdateActivityVisibilityInteractor get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
