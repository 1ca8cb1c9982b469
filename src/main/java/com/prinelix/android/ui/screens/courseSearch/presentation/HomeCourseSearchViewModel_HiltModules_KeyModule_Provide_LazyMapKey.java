/*
 * Holds only a public int constant named value, fixed at zero, under Dagger's generated-code
 * annotations.
 */
package com.prinelix.android.ui.screens.courseSearch.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class HomeCourseSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int value = 0;
}
