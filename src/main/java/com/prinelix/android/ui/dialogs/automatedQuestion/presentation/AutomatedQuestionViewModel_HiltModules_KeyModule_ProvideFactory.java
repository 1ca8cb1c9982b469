/*
 * Factory for the ViewModelKey-qualified Boolean of the key module; get always returns
 * Boolean.TRUE, and InstanceHolder declares nothing.
 */
package com.prinelix.android.ui.dialogs.automatedQuestion.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.ViewModelKey")
@DaggerGenerated
public final class AutomatedQuestionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
