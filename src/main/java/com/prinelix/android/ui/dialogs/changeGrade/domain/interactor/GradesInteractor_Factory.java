/*
 * Implements Dagger's Factory for GradesInteractor. Its get method creates no object and always
 * throws NullPointerException, so every caller of this factory receives that exception.
 */
package com.prinelix.android.ui.dialogs.changeGrade.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GradesInteractor_Factory implements Factory<GradesInteractor> {
  @Override
  public final GradesInteractor get() {
    throw new NullPointerException();
  }
}
