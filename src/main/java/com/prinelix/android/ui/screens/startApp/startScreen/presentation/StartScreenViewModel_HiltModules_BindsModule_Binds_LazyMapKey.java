/*
 * Holds one public int constant, nameKey, annotated with IdentifierNameString and named for the
 * map key of StartScreenViewModel's BindsModule binding.
 */
package com.prinelix.android.ui.screens.startApp.startScreen.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@IdentifierNameString
public final class StartScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int nameKey = 0;
}
