/*
 * Dagger Factory type for DreamUniversityViewModel, so a provider of that view model can be named
 * as a Factory of it; get is its single member.
 */
package com.prinelix.android.ui.screens.dreamUniversity.navigationWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DreamUniversityViewModel_Factory implements Factory<DreamUniversityViewModel> {
  @Override
  public final DreamUniversityViewModel get() {
    throw null;
  }
}
