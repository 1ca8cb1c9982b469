/*
 * Dagger Factory of Boolean whose get always returns the shared Boolean.TRUE instance, whatever
 * the call order or state; the nested InstanceHolder class has no members.
 */
package com.prinelix.android.ui.screens.lesson.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LessonViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
