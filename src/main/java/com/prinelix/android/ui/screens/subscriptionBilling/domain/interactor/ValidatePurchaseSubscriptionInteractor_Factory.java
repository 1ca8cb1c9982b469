/*
 * Supplies ValidatePurchaseSubscriptionInteractor to Dagger as a Factory whose get() is the
 * Provider entry point. The annotations mark it as Dagger-generated and attach scope and qualifier
 * metadata.
 */
package com.prinelix.android.ui.screens.subscriptionBilling.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValidatePurchaseSubscriptionInteractor_Factory implements Factory<ValidatePurchaseSubscriptionInteractor> {
    @Override // javax.inject.Provider
    public final ValidatePurchaseSubscriptionInteractor get() {
        throw null;
    }
}
