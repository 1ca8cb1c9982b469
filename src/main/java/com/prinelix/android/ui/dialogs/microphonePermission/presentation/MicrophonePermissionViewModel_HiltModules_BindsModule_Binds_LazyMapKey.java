/*
 * Holds the lazy class key constant that Hilt reads for the binds module of the microphone
 * permission view model.
 */
package com.prinelix.android.ui.dialogs.microphonePermission.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class MicrophonePermissionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int LAZY_CLASS_KEY = 0;
}
