/*
 * Dagger factory declared for MessageInputRepository; its get() creates nothing, because throw
 * null ends every call with a NullPointerException.
 */
package com.prinelix.android.repository.contentQuestions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MessageInputRepository_Factory implements Factory<MessageInputRepository> {
    @Override
    public final MessageInputRepository get() {
        throw null;
    }
}
