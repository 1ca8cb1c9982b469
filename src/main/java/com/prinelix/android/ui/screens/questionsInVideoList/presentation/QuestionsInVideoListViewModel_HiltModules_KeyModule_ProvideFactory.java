/*
 * Dagger Factory of Boolean whose get() returns Boolean.TRUE on every call and keeps no state, so
 * every caller receives the same shared boxed instance; the nested InstanceHolder class is empty.
 */
package com.prinelix.android.ui.screens.questionsInVideoList.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuestionsInVideoListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
