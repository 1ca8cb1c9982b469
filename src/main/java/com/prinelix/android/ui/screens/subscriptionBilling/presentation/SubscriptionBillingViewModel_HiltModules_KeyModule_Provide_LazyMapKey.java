/*
 * Holds the constant KEY for the lazy map key of the key module's provide binding. The class is
 * marked as Dagger-generated and carries IdentifierNameString.
 */
package com.prinelix.android.ui.screens.subscriptionBilling.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class SubscriptionBillingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int KEY = 0;
}
