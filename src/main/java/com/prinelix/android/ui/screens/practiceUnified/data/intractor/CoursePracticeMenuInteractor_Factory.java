/*
 * Supplies CoursePracticeMenuInteractor to the Dagger graph through the Factory interface's get().
 * Its empty scope and qualifier metadata mark the binding as unscoped and unqualified.
 */
package com.prinelix.android.ui.screens.practiceUnified.data.intractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoursePracticeMenuInteractor_Factory implements Factory<CoursePracticeMenuInteractor> {
  @Override
  public final CoursePracticeMenuInteractor get() {
    throw null;
  }
}
