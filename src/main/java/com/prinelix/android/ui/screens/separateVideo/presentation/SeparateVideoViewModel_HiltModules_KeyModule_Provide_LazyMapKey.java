/*
 * Holds a single public int constant, mapKey, under Dagger's DaggerGenerated and
 * IdentifierNameString annotations; nothing else is declared.
 */
package com.prinelix.android.ui.screens.separateVideo.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SeparateVideoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int mapKey = 0;
}
