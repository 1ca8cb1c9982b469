/*
 * Implements Dagger's Factory contract for TermInteractor through its single get() method; the
 * class has no fields, dependencies or state of its own.
 */
package com.prinelix.android.ui.screens.course.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TermInteractor_Factory implements Factory<TermInteractor> {
  @Override
  public TermInteractor get() {
    throw null;
  }
}
