/*
 * Implements Dagger's Factory contract for FragmentStudentByQrViewModel, but get never returns an
 * instance; every call ends by throwing a NullPointerException.
 */
package com.prinelix.android.ui.screens.studentByQr.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FragmentStudentByQrViewModel_Factory implements Factory<FragmentStudentByQrViewModel> {
  @Override
  public FragmentStudentByQrViewModel get() {
    // This factory cannot build the view model and always fails.
    throw null;
  }
}
