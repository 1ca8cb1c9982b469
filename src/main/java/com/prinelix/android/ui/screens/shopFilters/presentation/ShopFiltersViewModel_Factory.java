/*
 * Implements Dagger's Factory contract for ShopFiltersViewModel, letting the object graph request
 * that type through get; the annotations carry generated-code metadata.
 */
package com.prinelix.android.ui.screens.shopFilters.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShopFiltersViewModel_Factory implements Factory<ShopFiltersViewModel> {
  @Override
  public final ShopFiltersViewModel get() {
    throw null;
  }
}
