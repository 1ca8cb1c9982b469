/*
 * Implements Dagger's Factory contract for TabletInboxDetailsViewModel through one get method,
 * with no fields or constructor dependencies declared here.
 */
package com.prinelix.android.ui.screens.indoxDetails.presentation.tablet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class TabletInboxDetailsViewModel_Factory implements Factory<TabletInboxDetailsViewModel> {
    @Override
    public TabletInboxDetailsViewModel get() {
        throw null;
    }
}
