/*
 * Dagger Factory for LocaleUtil whose get has no construction logic; throw null raises a
 * NullPointerException at the point of resolution.
 */
package com.prinelix.android.ui.common.utils.locale;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocaleUtil_Factory implements Factory<LocaleUtil> {
    @Override
    public LocaleUtil get() {
        // This factory does not create instances; calling it always fails.
        throw null;
    }
}
