/*
 * Dagger factory for HomeCourseSearchViewModel whose get() runs throw null, so every call throws a
 * NullPointerException.
 */
package com.prinelix.android.ui.screens.courseSearch.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeCourseSearchViewModel_Factory implements Factory<HomeCourseSearchViewModel> {
  @Override
  public HomeCourseSearchViewModel get() {
    throw null;
  }
}
