/*
 * Counterpart of the BindsModule key holder for KeyModule's provide binding; it holds only the
 * lazy class key constant.
 */
package com.prinelix.android.ui.screens.practiceCenter.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PracticeCenterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int lazyClassKey = 0;
}
