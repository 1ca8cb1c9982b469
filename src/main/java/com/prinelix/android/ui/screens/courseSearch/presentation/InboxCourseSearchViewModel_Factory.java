/*
 * Dagger factory for InboxCourseSearchViewModel whose get() runs throw null, so every call throws
 * a NullPointerException.
 */
package com.prinelix.android.ui.screens.courseSearch.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InboxCourseSearchViewModel_Factory implements Factory<InboxCourseSearchViewModel> {
  @Override
  public InboxCourseSearchViewModel get() {
    throw null;
  }
}
