/*
 * Holds only a lazy class key constant for the BindsModule binding; it has no other members.
 */
package com.prinelix.android.ui.screens.practiceCenter.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PracticeCenterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int lazyClassKey = 0;
}
