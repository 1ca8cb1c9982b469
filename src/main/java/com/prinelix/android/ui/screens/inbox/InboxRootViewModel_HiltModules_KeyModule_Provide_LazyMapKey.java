/*
 * Exposes one static int constant, provideLazyMapKeyValue, whose value is 0.
 */
package com.prinelix.android.ui.screens.inbox;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class InboxRootViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int provideLazyMapKeyValue = 0;
}
