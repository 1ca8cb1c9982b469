/*
 * Declares one integer constant, KEY, equal to zero, under Dagger's identifier-name-string
 * annotation.
 */
package com.prinelix.android.ui.dialogs.changeGrade.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ChangeGradeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int KEY = 0;
}
