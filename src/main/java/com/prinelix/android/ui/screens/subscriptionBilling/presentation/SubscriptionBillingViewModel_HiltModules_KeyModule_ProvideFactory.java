/*
 * Dagger factory for the key module's Boolean binding. get() always returns Boolean.TRUE, so every
 * request yields the same value; the nested InstanceHolder class is empty.
 */
package com.prinelix.android.ui.screens.subscriptionBilling.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionBillingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static final class InstanceHolder {
    }

    @Override // javax.inject.Provider
    public final Boolean get() {
        return Boolean.TRUE;
    }
}
