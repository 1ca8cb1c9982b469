package com.prinelix.android.ui.screens.course.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InboxCourseViewModel_Factory implements Factory<InboxCourseViewModel> {
  @Override
  public InboxCourseViewModel get() {
    throw null;
  }
}
