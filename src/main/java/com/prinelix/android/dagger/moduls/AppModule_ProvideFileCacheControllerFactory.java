/*
 * Dagger Factory that exposes the FileCacheController from the file cache controllers package to
 * the component through get(). The factory keeps no state of its own between calls.
 */
package com.prinelix.android.dagger.moduls;

import com.prinelix.android.ui.controllers.fileCache.FileCacheController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideFileCacheControllerFactory implements Factory<FileCacheController> {
  @Override
  public FileCacheController get() {
    throw null;
  }
}
