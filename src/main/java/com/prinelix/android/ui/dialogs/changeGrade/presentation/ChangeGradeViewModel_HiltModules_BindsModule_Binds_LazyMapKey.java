/*
 * Holds a single integer constant, KEY, set to zero and marked as a Dagger identifier name string.
 */
package com.prinelix.android.ui.dialogs.changeGrade.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ChangeGradeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int KEY = 0;
}
