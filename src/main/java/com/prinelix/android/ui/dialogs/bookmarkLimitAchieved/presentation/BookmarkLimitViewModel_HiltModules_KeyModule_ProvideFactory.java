/*
 * A Factory whose get always returns Boolean.TRUE, named as KeyModule's provide factory for
 * BookmarkLimitViewModel. The nested InstanceHolder declares nothing, so no shared factory is
 * cached here.
 */
package com.prinelix.android.ui.dialogs.bookmarkLimitAchieved.presentation;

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
public final class BookmarkLimitViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
