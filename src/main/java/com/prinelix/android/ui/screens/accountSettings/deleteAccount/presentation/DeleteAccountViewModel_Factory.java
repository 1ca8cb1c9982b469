/*
 * Dagger Factory declaration for DeleteAccountViewModel, carrying Dagger's scope, qualifier and
 * generated-code metadata annotations; get is its only member.
 */
package com.prinelix.android.ui.screens.accountSettings.deleteAccount.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteAccountViewModel_Factory implements Factory<DeleteAccountViewModel> {
  @Override
  public final DeleteAccountViewModel get() {
    throw null;
  }
}
