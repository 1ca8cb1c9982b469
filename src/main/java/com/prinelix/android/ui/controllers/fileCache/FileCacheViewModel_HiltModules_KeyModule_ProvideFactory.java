/*
 * Dagger Factory of Boolean whose get always returns Boolean.TRUE, the same shared instance on
 * every call; the nested InstanceHolder class is declared empty.
 */
package com.prinelix.android.ui.controllers.fileCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FileCacheViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
