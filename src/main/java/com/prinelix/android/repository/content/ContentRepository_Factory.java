/*
 * Dagger factory declared for ContentRepository; its get() creates nothing, because throw null
 * ends every call with a NullPointerException.
 */
package com.prinelix.android.repository.content;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ContentRepository_Factory implements Factory<ContentRepository> {
    @Override
    public final ContentRepository get() {
        throw null;
    }
}
