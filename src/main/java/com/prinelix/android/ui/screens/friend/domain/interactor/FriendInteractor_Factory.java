/*
 * Dagger factory class for FriendInteractor, carrying the generated, qualifier and scope markers.
 * Its get() override is the single point where a component asks for an instance.
 */
package com.prinelix.android.ui.screens.friend.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FriendInteractor_Factory implements Factory<FriendInteractor> {
  @Override
  public final FriendInteractor get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
