/*
 * Holds a compile-time int constant that Dagger uses as the lazy map key for the key module's
 * provide binding.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.subPages.typography;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class TypographyPlayroomViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int KEY = 0;
}
