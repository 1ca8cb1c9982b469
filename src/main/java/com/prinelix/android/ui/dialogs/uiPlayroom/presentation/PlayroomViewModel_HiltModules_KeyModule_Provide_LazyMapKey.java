/*
 * A lone static lazyMapKeyId constant equal to 0, under an @IdentifierNameString annotation.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PlayroomViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int lazyMapKeyId = 0;
}
