/*
 * Registers a Dagger factory for the QR view model. get always throws NullPointerException instead
 * of building an instance.
 */
package com.prinelix.android.ui.dialogs.myQR.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyQRViewModel_Factory implements Factory<MyQRViewModel> {
    @Override
    public final MyQRViewModel get() {
        throw new NullPointerException();
    }
}
