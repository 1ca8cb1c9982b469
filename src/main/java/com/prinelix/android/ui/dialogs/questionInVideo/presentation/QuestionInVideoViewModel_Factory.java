/*
 * Dagger factory declared to supply QuestionInVideoViewModel through Provider.get; it keeps no
 * provider fields, and get constructs no view model.
 */
package com.prinelix.android.ui.dialogs.questionInVideo.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class QuestionInVideoViewModel_Factory implements Factory<QuestionInVideoViewModel> {

    @Override // javax.inject.Provider
    public final QuestionInVideoViewModel get() {
        // No instance is provided here; the call always fails.
        throw null;
    }
}
