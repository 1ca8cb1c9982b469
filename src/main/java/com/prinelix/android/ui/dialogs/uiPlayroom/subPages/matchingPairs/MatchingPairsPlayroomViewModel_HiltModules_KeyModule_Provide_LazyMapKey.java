/*
 * Dagger-generated holder for a single static int identifier tied to the key module's lazy map
 * key; nothing else is declared.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.subPages.matchingPairs;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class MatchingPairsPlayroomViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int identifier = 0;
}
