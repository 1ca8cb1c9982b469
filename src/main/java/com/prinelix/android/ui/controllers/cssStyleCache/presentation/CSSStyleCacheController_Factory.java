/*
 * Factory for CSSStyleCacheController used by the Dagger graph: its only method, get, is what the
 * component invokes when it requests the controller.
 */
package com.prinelix.android.ui.controllers.cssStyleCache.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CSSStyleCacheController_Factory implements Factory<CSSStyleCacheController> {
  @Override
  public CSSStyleCacheController get() {
    throw null;
  }
}
