/*
 * Dagger Factory for HomeStudentByQrViewModel whose get method never returns a view model; every
 * call ends in a thrown NullPointerException.
 */
package com.prinelix.android.ui.screens.studentByQr.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeStudentByQrViewModel_Factory implements Factory<HomeStudentByQrViewModel> {
  @Override
  public HomeStudentByQrViewModel get() {
    // This factory cannot build the view model and always fails.
    throw null;
  }
}
