/*
 * Exposes one public compile-time constant, lazyMapKey, which callers read statically without
 * creating an instance of the class.
 */
package com.prinelix.android.ui.dialogs.firstStreak.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class FirstStreakViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int lazyMapKey = 0;
}
