/*
 * Declares a Dagger Factory for HomeLannoZaTypeChooserViewModel with empty qualifier and scope
 * metadata, and get is its only member.
 */
package com.prinelix.android.ui.dialogs.lannoZaTypeChooser.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class HomeLannoZaTypeChooserViewModel_Factory implements Factory<HomeLannoZaTypeChooserViewModel> {
  @Override
  public final HomeLannoZaTypeChooserViewModel get() {
    // Always throws a NullPointerException.
    throw null;
  }
}
