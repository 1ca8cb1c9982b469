/*
 * Dagger factory of a Boolean for the phone view model's KeyModule. Its get method always returns
 * true and keeps no state between calls.
 */
package com.prinelix.android.ui.screens.indoxDetails.presentation.phone;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class InboxDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    /**
     * Empty nested holder with no fields or methods.
     */
    public static final class InstanceHolder {
    }

    @Override
    public Boolean get() {
        return true;
    }
}
