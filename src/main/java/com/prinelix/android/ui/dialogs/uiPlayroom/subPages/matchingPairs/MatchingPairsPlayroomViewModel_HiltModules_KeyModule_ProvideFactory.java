/*
 * Dagger factory for the key module's Boolean binding: get takes no inputs and always returns
 * Boolean.TRUE, so every request receives the same shared Boolean instance.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.subPages.matchingPairs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MatchingPairsPlayroomViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
