/*
 * Dagger factory behind KeyModule's Boolean binding for ShopFiltersViewModel; the nested
 * InstanceHolder class is empty.
 */
package com.prinelix.android.ui.screens.shopFilters.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShopFiltersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    // Always the shared Boolean.TRUE constant, never a new Boolean object.
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
