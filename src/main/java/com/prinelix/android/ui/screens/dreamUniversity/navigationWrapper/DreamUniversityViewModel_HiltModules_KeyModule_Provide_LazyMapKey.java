/*
 * Holds mapKeyIndex, a constant 0, on a class marked IdentifierNameString for the KeyModule
 * provide binding's map key.
 */
package com.prinelix.android.ui.screens.dreamUniversity.navigationWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DreamUniversityViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int mapKeyIndex = 0;
}
