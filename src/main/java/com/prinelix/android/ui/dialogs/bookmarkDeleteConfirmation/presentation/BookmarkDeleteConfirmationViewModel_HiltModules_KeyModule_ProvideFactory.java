/*
 * A Factory whose get always returns Boolean.TRUE, named as KeyModule's provide factory for
 * BookmarkDeleteConfirmationViewModel. The nested InstanceHolder is empty, so nothing here caches
 * a shared factory.
 */
package com.prinelix.android.ui.dialogs.bookmarkDeleteConfirmation.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BookmarkDeleteConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
