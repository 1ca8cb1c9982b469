package com.prinelix.android.ui.screens.course.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class HomeCourseViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int HomeCourseViewModel = 0;
}
