/*
 * Exposes a single public int constant, bindsKey, under Dagger's generated and
 * identifier-name-string annotations.
 */
package com.prinelix.android.ui.controllers.fileCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class FileCacheViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int bindsKey = 0;
}
