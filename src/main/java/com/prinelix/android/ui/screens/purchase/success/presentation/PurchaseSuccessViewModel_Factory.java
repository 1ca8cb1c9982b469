/*
 * Implements Dagger's Factory contract for PurchaseSuccessViewModel, the interface a provider
 * calls through get() whenever it needs an instance.
 */
package com.prinelix.android.ui.screens.purchase.success.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PurchaseSuccessViewModel_Factory implements Factory<PurchaseSuccessViewModel> {
    @Override
    public final PurchaseSuccessViewModel get() {
        throw null;
    }
}
