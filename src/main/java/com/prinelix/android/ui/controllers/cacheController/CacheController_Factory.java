/*
 * Dagger factory type for CacheController: a generated component calls get() for an instance, with
 * no qualifier or scope recorded.
 */
package com.prinelix.android.ui.controllers.cacheController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CacheController_Factory implements Factory<CacheController> {
  @Override
  public CacheController get() {
    throw null;
  }
}
