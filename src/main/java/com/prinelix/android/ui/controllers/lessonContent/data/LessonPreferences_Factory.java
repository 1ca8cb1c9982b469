/*
 * Dagger Factory for LessonPreferences: Dagger obtains each instance through get(), and this class
 * holds no fields or injected providers.
 */
package com.prinelix.android.ui.controllers.lessonContent.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LessonPreferences_Factory implements Factory<LessonPreferences> {
  @Override
  public LessonPreferences get() {
    throw null;
  }
}
