/*
 * Dagger factory for FragmentCourseSearchViewModel whose get() runs throw null, so every call ends
 * in a NullPointerException and no instance is ever returned.
 */
package com.prinelix.android.ui.screens.courseSearch.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FragmentCourseSearchViewModel_Factory implements Factory<FragmentCourseSearchViewModel> {
  @Override
  public FragmentCourseSearchViewModel get() {
    throw null;
  }
}
