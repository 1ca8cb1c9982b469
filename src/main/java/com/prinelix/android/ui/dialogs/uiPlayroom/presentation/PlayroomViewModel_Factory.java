/*
 * Dagger Factory for PlayroomViewModel, marked with no scope and no qualifiers; it holds no
 * providers and builds no instance itself.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlayroomViewModel_Factory implements Factory<PlayroomViewModel> {
  // Always throws a NullPointerException
  @Override
  public final PlayroomViewModel get() {
    throw null;
  }
}
