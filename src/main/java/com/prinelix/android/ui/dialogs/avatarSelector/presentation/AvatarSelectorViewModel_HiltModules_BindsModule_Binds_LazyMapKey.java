/*
 * Carries the static key constant that the BindsModule lazy map-key binding of
 * AvatarSelectorViewModel refers to.
 */
package com.prinelix.android.ui.dialogs.avatarSelector.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AvatarSelectorViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int key = 0;
}
