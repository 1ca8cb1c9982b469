/*
 * Dagger factory whose get() always returns Boolean.TRUE, so every request for this KeyModule
 * binding yields the same value. InstanceHolder is an empty nested class.
 */
package com.prinelix.android.ui.screens.drabeRex.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DrabeRexViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    @Override
    public final Boolean get() {
        return Boolean.TRUE;
    }

    public static final class InstanceHolder {}
}
