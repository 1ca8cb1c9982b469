/*
 * Implements Dagger's Factory contract for ChangeGradeViewModel. Its get method constructs nothing
 * and always throws NullPointerException, so any request through this factory fails with it.
 */
package com.prinelix.android.ui.dialogs.changeGrade.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangeGradeViewModel_Factory implements Factory<ChangeGradeViewModel> {
  @Override
  public final ChangeGradeViewModel get() {
    throw new NullPointerException();
  }
}
