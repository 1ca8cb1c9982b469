/*
 * Holds one constant, mapKeyIndex, fixed at 0, on a class marked IdentifierNameString for the
 * BindsModule map key.
 */
package com.prinelix.android.ui.screens.dreamUniversity.opportunities.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class OpportunitiesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int mapKeyIndex = 0;
}
