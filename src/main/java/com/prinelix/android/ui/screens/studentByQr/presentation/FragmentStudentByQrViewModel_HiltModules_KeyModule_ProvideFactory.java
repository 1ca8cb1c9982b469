/*
 * Dagger factory that takes no inputs and answers every get call with Boolean.TRUE. Its nested
 * InstanceHolder declares no members.
 */
package com.prinelix.android.ui.screens.studentByQr.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FragmentStudentByQrViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
