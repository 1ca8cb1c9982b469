/*
 * Dagger factory that supplies a Boolean for the key module of InboxViewModel.
 */
package com.prinelix.android.ui.screens.inbox.main.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InboxViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    // Returns the shared Boolean.TRUE constant, so every call yields the same instance.
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
