package com.prinelix.android.ui.screens.course.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HomeCourseViewModel_Factory implements Factory<HomeCourseViewModel> {
  @Override
  public HomeCourseViewModel get() {
    throw null;
  }
}
