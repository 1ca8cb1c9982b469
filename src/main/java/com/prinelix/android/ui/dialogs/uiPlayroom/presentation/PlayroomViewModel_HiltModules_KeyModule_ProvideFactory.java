/*
 * Dagger Factory whose get() always returns Boolean.TRUE; the nested InstanceHolder class declares
 * no members and holds no shared instance.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlayroomViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
