/*
 * Supplies a Boolean through Dagger's Factory contract, with get always returning Boolean.TRUE and
 * no other work. The nested InstanceHolder class is empty.
 */
package com.prinelix.android.ui.dialogs.changeGrade.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangeGradeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
