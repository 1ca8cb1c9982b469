/*
 * Supplies a Boolean through Dagger's Factory interface, with get() always returning Boolean.TRUE.
 * The nested InstanceHolder is empty, so the factory carries no state.
 */
package com.prinelix.android.ui.screens.purchase.success.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PurchaseSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public final Boolean get() {
        return Boolean.TRUE;
    }

    public static final class InstanceHolder {
    }
}
