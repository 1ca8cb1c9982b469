/*
 * Implements Dagger's Factory contract for ShopViewModel, letting the graph request that type
 * through get; the annotations carry generated-code metadata.
 */
package com.prinelix.android.ui.screens.shop.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShopViewModel_Factory implements Factory<ShopViewModel> {
  @Override
  public final ShopViewModel get() {
    throw null;
  }
}
