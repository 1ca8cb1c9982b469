/*
 * Holds one static int constant, lazyMapKeyId, set to 0, and nothing else.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PlayroomViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int lazyMapKeyId = 0;
}
