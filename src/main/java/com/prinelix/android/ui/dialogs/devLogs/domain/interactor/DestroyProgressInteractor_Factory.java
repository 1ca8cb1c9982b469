/*
 * Dagger factory declared for DestroyProgressInteractor. Its get() only executes throw null, so
 * every call raises a NullPointerException instead of returning an instance.
 */
package com.prinelix.android.ui.dialogs.devLogs.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class DestroyProgressInteractor_Factory implements Factory<DestroyProgressInteractor> {
    @Override
    public final DestroyProgressInteractor get() {
        throw null;
    }
}
