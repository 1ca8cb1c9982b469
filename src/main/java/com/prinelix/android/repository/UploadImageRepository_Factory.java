/*
 * Dagger factory declared for UploadImageRepository; its get() creates nothing, because throw null
 * ends every call with a NullPointerException.
 */
package com.prinelix.android.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UploadImageRepository_Factory implements Factory<UploadImageRepository> {
    @Override
    public final UploadImageRepository get() {
        throw null;
    }
}
