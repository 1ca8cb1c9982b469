/*
 * Declares a Dagger Factory typed to StudyGuidesInteractor, marked with Dagger's generated,
 * scope-metadata and qualifier-metadata annotations, overriding only get().
 */
package com.prinelix.android.ui.screens.studyGuides.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StudyGuidesInteractor_Factory implements Factory<StudyGuidesInteractor> {
  @Override
  public final StudyGuidesInteractor get() {
    throw null;
  }
}
