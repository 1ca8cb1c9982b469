/*
 * Exposes one static int constant, lazyMapKeyValue, whose value is 0.
 */
package com.prinelix.android.ui.screens.inbox;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class InboxRootViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int lazyMapKeyValue = 0;
}
