/*
 * A Dagger Factory of Boolean whose get always returns Boolean.TRUE and reads no state. The nested
 * InstanceHolder class is empty and is not referenced in this class.
 */
package com.prinelix.android.ui.dialogs.lannoZaTypeChooser.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FragmentLannoZaTypeChooserViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
