/*
 * Dagger factory whose get always returns Boolean.TRUE, so every request for this Boolean binding
 * receives the same true value; InstanceHolder is an empty nested class.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.subPages.snackbar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SnackbarPlayroomViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    @Override
    public final Boolean get() {
        return Boolean.TRUE;
    }

    public static final class InstanceHolder {
    }
}
