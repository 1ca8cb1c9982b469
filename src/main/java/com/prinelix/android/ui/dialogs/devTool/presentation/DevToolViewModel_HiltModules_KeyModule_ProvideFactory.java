/*
 * A Dagger Factory of Boolean that needs no inputs and returns Boolean.TRUE from every get(). Its
 * nested InstanceHolder class is empty.
 */
package com.prinelix.android.ui.dialogs.devTool.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DevToolViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
