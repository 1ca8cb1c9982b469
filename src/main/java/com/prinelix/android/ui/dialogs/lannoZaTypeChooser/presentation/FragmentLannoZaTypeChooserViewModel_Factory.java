/*
 * Declares a Dagger Factory for FragmentLannoZaTypeChooserViewModel with empty qualifier and
 * scope metadata, and get is its only member.
 */
package com.prinelix.android.ui.dialogs.lannoZaTypeChooser.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class FragmentLannoZaTypeChooserViewModel_Factory implements Factory<FragmentLannoZaTypeChooserViewModel> {
  @Override
  public final FragmentLannoZaTypeChooserViewModel get() {
    // Always throws a NullPointerException.
    throw null;
  }
}
