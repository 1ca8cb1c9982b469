/*
 * Dagger-generated factory type registered for MessageInputViewModel, carrying Dagger's scope and
 * qualifier metadata annotations, with no fields or dependencies.
 */
package com.prinelix.android.ui.dialogs.messageInput.presentationOld;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessageInputViewModel_Factory implements Factory<MessageInputViewModel> {
    @Override
    public final MessageInputViewModel get() {
        throw new NullPointerException();
    }
}
