/*
 * Dagger factory whose get method the dependency graph calls when a MatchingPairsPlayroomViewModel
 * is requested; the class has no fields and takes no constructor dependencies.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.subPages.matchingPairs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MatchingPairsPlayroomViewModel_Factory implements Factory<MatchingPairsPlayroomViewModel> {
  @Override
  public MatchingPairsPlayroomViewModel get() {
    // Always throws a NullPointerException.
    throw null;
  }
}
