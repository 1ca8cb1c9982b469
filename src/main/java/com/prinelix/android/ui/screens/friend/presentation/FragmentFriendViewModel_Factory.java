/*
 * Dagger Factory for FragmentFriendViewModel, annotated with generated, qualifier and scope
 * metadata. The view model is requested from it only through its single get() override.
 */
package com.prinelix.android.ui.screens.friend.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FragmentFriendViewModel_Factory implements Factory<FragmentFriendViewModel> {
  @Override
  public final FragmentFriendViewModel get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
