/*
 * Exposes one public compile-time constant, lazyMapKey, which callers read statically without
 * needing to create an instance.
 */
package com.prinelix.android.ui.dialogs.friendsFromContactsList.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class FriendsFromContactsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int lazyMapKey = 0;
}
