/*
 * Supplies ValidatePurchaseInteractor to Dagger as a Factory whose get() is the Provider entry
 * point. The annotations mark it as Dagger-generated and attach scope and qualifier metadata.
 */
package com.prinelix.android.ui.screens.subscriptionBilling.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValidatePurchaseInteractor_Factory implements Factory<ValidatePurchaseInteractor> {
    @Override // javax.inject.Provider
    public final ValidatePurchaseInteractor get() {
        throw null;
    }
}
