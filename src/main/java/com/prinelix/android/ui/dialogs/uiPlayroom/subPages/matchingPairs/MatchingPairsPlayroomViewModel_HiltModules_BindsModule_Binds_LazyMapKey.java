/*
 * Dagger-generated holder for a single static int identifier tied to the binds module's lazy map
 * key; it has no behaviour.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.subPages.matchingPairs;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class MatchingPairsPlayroomViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int identifier = 0;
}
