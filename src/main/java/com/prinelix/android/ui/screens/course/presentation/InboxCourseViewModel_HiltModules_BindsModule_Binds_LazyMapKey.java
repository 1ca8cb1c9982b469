package com.prinelix.android.ui.screens.course.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class InboxCourseViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int InboxCourseViewModel = 0;
}
