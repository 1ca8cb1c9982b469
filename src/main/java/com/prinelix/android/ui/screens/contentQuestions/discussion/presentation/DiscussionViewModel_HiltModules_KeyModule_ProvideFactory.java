/*
 * Factory for the key module's Boolean binding. Its get() takes no inputs, keeps no state and
 * returns Boolean.TRUE on every call, and InstanceHolder is an empty nested type.
 */
package com.prinelix.android.ui.screens.contentQuestions.discussion.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiscussionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
