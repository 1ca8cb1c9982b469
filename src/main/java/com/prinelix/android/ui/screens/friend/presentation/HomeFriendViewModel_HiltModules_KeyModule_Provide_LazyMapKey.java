/*
 * Holds one int constant, KEY, set to zero, under the Dagger-generated and @IdentifierNameString
 * markers.
 */
package com.prinelix.android.ui.screens.friend.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class HomeFriendViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int KEY = 0;
}
