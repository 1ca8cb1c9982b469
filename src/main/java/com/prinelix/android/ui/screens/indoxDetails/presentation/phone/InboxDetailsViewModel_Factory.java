/*
 * Implements Dagger's Factory contract for InboxDetailsViewModel through one get method, with no
 * fields or constructor dependencies declared here.
 */
package com.prinelix.android.ui.screens.indoxDetails.presentation.phone;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class InboxDetailsViewModel_Factory implements Factory<InboxDetailsViewModel> {
    @Override
    public InboxDetailsViewModel get() {
        throw null;
    }
}
