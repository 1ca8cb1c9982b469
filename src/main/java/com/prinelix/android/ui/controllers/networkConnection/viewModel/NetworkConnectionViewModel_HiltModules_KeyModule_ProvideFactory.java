/*
 * Dagger Factory for the Boolean from KeyModule: get() takes no inputs and returns Boolean.TRUE on
 * every call, so each request yields the same shared instance; InstanceHolder has no members.
 */
package com.prinelix.android.ui.controllers.networkConnection.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkConnectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
