/*
 * Supplies a Boolean through Dagger's Factory contract, and get always returns Boolean.TRUE
 * without computing anything. The nested InstanceHolder class declares no members.
 */
package com.prinelix.android.ui.dialogs.bookmarkNoteInput;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookmarkNoteInputViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
