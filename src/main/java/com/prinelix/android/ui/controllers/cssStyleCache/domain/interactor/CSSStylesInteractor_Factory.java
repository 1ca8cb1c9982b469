/*
 * Dagger Factory typed to CSSStylesInteractor; the component calls get when it needs that
 * interactor, and the annotations carry scope and qualifier metadata for Dagger.
 */
package com.prinelix.android.ui.controllers.cssStyleCache.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CSSStylesInteractor_Factory implements Factory<CSSStylesInteractor> {
  @Override
  public CSSStylesInteractor get() {
    throw null;
  }
}
