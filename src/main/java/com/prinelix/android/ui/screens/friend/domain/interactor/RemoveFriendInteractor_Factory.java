/*
 * Dagger Factory implementation for RemoveFriendInteractor, annotated with generated, qualifier
 * and scope metadata. A component obtains the interactor only through its single get() override.
 */
package com.prinelix.android.ui.screens.friend.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RemoveFriendInteractor_Factory implements Factory<RemoveFriendInteractor> {
  @Override
  public final RemoveFriendInteractor get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
