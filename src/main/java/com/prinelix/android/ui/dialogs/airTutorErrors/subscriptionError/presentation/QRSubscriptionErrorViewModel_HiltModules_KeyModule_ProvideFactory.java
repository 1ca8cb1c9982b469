/*
 * Dagger factory for a Boolean that always returns Boolean.TRUE from get(), holding no state and
 * needing no inputs; its InstanceHolder class has no members.
 */
package com.prinelix.android.ui.dialogs.airTutorErrors.subscriptionError.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class QRSubscriptionErrorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
