/*
 * Dagger factory declared for TermRepository; its get() creates nothing, because throw null ends
 * every call with a NullPointerException.
 */
package com.prinelix.android.repository.course;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TermRepository_Factory implements Factory<TermRepository> {
    @Override
    public final TermRepository get() {
        throw null;
    }
}
