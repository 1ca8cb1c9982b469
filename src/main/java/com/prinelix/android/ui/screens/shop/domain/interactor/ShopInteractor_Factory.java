/*
 * Implements Dagger's Factory contract for ShopInteractor, so the object graph obtains that type
 * through get; the annotations carry Dagger's generated-code metadata.
 */
package com.prinelix.android.ui.screens.shop.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShopInteractor_Factory implements Factory<ShopInteractor> {
  @Override
  public final ShopInteractor get() {
    throw null;
  }
}
