/*
 * Factory for KeyModule's Boolean binding. get() takes no inputs and always returns Boolean.TRUE,
 * and the nested InstanceHolder declares no members at all.
 */
package com.prinelix.android.ui.dialogs.messageInput.presentationOld;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessageInputViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public final Boolean get() {
        return Boolean.TRUE;
    }

    public static final class InstanceHolder {
    }
}
