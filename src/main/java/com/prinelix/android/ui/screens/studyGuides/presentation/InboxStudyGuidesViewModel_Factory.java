/*
 * Declares a Dagger Factory typed to InboxStudyGuidesViewModel, marked with Dagger's generated,
 * scope-metadata and qualifier-metadata annotations, overriding only get().
 */
package com.prinelix.android.ui.screens.studyGuides.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InboxStudyGuidesViewModel_Factory implements Factory<InboxStudyGuidesViewModel> {
  @Override
  public final InboxStudyGuidesViewModel get() {
    throw null;
  }
}
