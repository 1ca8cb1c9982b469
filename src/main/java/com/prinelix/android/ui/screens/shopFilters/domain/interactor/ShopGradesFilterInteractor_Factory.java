/*
 * Implements Dagger's Factory contract for ShopGradesFilterInteractor, so the object graph obtains
 * that type through get; the annotations carry generated-code metadata.
 */
package com.prinelix.android.ui.screens.shopFilters.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShopGradesFilterInteractor_Factory implements Factory<ShopGradesFilterInteractor> {
  @Override
  public final ShopGradesFilterInteractor get() {
    throw null;
  }
}
