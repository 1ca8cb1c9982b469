/*
 * Dagger Factory of Boolean for ProfileFriendViewModel's key module. Every get() call returns the
 * shared Boolean.TRUE constant, and the nested InstanceHolder class declares no members.
 */
package com.prinelix.android.ui.screens.friend.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProfileFriendViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
