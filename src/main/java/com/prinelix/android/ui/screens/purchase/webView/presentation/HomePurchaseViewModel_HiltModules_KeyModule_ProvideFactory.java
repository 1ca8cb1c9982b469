/*
 * Supplies a Factory of Boolean for the KeyModule of HomePurchaseViewModel whose get always
 * returns Boolean.TRUE; the nested InstanceHolder class declares no members.
 */
package com.prinelix.android.ui.screens.purchase.webView.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomePurchaseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
