/*
 * A Dagger Factory whose get() always returns Boolean.TRUE, named for KeyModule's provide binding
 * of TextInputViewModel; the nested InstanceHolder has no members.
 */
package com.prinelix.android.ui.dialogs.textInput.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TextInputViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static final class InstanceHolder {
    }

    @Override
    public Boolean get() {
        return Boolean.TRUE;
    }
}
