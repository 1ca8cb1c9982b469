/*
 * Dagger Factory typed to FileCacheViewModel; get is the only hook the component calls, and the
 * annotations hold Dagger's scope and qualifier metadata.
 */
package com.prinelix.android.ui.controllers.fileCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FileCacheViewModel_Factory implements Factory<FileCacheViewModel> {
  @Override
  public FileCacheViewModel get() {
    throw null;
  }
}
