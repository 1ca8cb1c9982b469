/*
 * Dagger Factory for CollegeDetailsInteractor; get() takes no dependencies and throws a
 * NullPointerException through throw null on every call.
 */
package com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.domain.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CollegeDetailsInteractor_Factory implements Factory<CollegeDetailsInteractor> {
  @Override
  public final CollegeDetailsInteractor get() {
    throw null;
  }
}
