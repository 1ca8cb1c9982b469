/*
 * Declares a Dagger Factory of SubscriptionBillingController, marked as Dagger-generated, with
 * scope and qualifier metadata annotations that name no scope or qualifier.
 */
package com.prinelix.android.ui.controllers.subscriptionBilling;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionBillingController_Factory implements Factory<SubscriptionBillingController> {
  @Override
  public final SubscriptionBillingController get() {
    throw null;
  }
}
