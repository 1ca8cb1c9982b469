/*
 * Dagger factory for TeacherProfileAnalyticsController that exposes get() through the Factory
 * interface so a component can request an instance; its scope and qualifier metadata carry no
 * values.
 */
package com.prinelix.android.ui.controllers.analytics.presentation.teacherProfile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TeacherProfileAnalyticsController_Factory implements Factory<TeacherProfileAnalyticsController> {
  @Override
  public TeacherProfileAnalyticsController get() {
    throw null;
  }
}
