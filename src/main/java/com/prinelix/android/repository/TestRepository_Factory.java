/*
 * Dagger factory declared for TestRepository; its get() creates nothing, because throw null ends
 * every call with a NullPointerException.
 */
package com.prinelix.android.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TestRepository_Factory implements Factory<TestRepository> {
    @Override
    public final TestRepository get() {
        throw null;
    }
}
