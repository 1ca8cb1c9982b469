/*
 * Dagger factory for KeyModule's Boolean binding. get always returns the shared Boolean.TRUE
 * constant, so every request for this binding yields the same value and creates no new object.
 */
package com.prinelix.android.ui.dialogs.avatarSelector.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AvatarSelectorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
