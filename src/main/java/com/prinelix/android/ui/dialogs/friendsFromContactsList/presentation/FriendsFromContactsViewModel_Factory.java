/*
 * Implements Dagger's Factory interface for FriendsFromContactsViewModel, letting a component
 * graph request that type by calling get on an instance of this class.
 */
package com.prinelix.android.ui.dialogs.friendsFromContactsList.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FriendsFromContactsViewModel_Factory implements Factory<FriendsFromContactsViewModel> {
  @Override
  public FriendsFromContactsViewModel get() {
    // Always throws a NullPointerException.
    throw null;
  }
}
