/*
 * Dagger-generated factory declared to supply SnackbarPlayroomViewModel objects through
 * Factory.get for the injection graph that resolves this view model.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.subPages.snackbar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SnackbarPlayroomViewModel_Factory implements Factory<SnackbarPlayroomViewModel> {
    @Override
    public final SnackbarPlayroomViewModel get() {
        throw null;
    }
}
