/*
 * Dagger Factory for CollegeDetailsViewModel; get() takes no dependencies and throws a
 * NullPointerException through throw null on every call.
 */
package com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CollegeDetailsViewModel_Factory implements Factory<CollegeDetailsViewModel> {
  @Override
  public final CollegeDetailsViewModel get() {
    throw null;
  }
}
