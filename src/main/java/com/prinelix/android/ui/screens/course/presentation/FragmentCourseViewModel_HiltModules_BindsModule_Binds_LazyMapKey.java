/*
 * Holds one int constant named after FragmentCourseViewModel and marked with IdentifierNameString;
 * the class has no methods or state.
 */
package com.prinelix.android.ui.screens.course.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class FragmentCourseViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int FragmentCourseViewModel = 0;
}
