/*
 * Holds the LAZY_MAP_KEY constant, fixed at 0, under Dagger's generated and identifier-name-string
 * annotations.
 */
package com.prinelix.android.ui.screens.studyGuides.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class HomeStudyGuidesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int LAZY_MAP_KEY = 0;
}
