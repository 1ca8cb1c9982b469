/*
 * Dagger factory type for DrabeRexViewModel. It carries Dagger's scope, qualifier and
 * generated-type metadata annotations and implements Factory's get().
 */
package com.prinelix.android.ui.screens.drabeRex.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DrabeRexViewModel_Factory implements Factory<DrabeRexViewModel> {

    @Override
    public final DrabeRexViewModel get() {
        throw null;
    }
}
