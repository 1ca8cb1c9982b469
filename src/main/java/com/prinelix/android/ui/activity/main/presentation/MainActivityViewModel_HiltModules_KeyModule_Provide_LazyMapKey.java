/*
 * Declares only the int constant provideLazyMapKey, set to 0, under @IdentifierNameString; the
 * class has no behavior.
 */
package com.prinelix.android.ui.activity.main.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@IdentifierNameString
public final class MainActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int provideLazyMapKey = 0;
}
