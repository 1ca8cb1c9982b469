/*
 * Dagger factory for the key module's Boolean binding. get() always returns Boolean.TRUE, and the
 * nested InstanceHolder class has no members.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.subPages.typography;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TypographyPlayroomViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
