/*
 * Declares a Dagger Factory for DevToolViewModel whose get() never returns an instance; throw null
 * raises a NullPointerException in every caller.
 */
package com.prinelix.android.ui.dialogs.devTool.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DevToolViewModel_Factory implements Factory<DevToolViewModel> {
  @Override
  public DevToolViewModel get() {
    // Always fails; no instance is built here.
    throw null;
  }
}
