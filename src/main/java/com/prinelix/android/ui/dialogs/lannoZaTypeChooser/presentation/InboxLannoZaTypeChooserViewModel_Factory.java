/*
 * Declares a Dagger Factory for InboxLannoZaTypeChooserViewModel with empty qualifier and scope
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
public final class InboxLannoZaTypeChooserViewModel_Factory implements Factory<InboxLannoZaTypeChooserViewModel> {
  @Override
  public final InboxLannoZaTypeChooserViewModel get() {
    // Always throws a NullPointerException.
    throw null;
  }
}
