/*
 * Dagger Factory for the KeyModule binding of PurchaseDeeplinkViewModel. It provides a Boolean and
 * keeps no state.
 */
package com.prinelix.android.ui.screens.purchase.deeplink.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PurchaseDeeplinkViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Depends on nothing, so every call returns the same Boolean.TRUE instance.
   */
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
