/*
 * Dagger factory declared to supply QuestionInVideoPreferences through Provider.get; it keeps no
 * dependencies or state, and get builds no object.
 */
package com.prinelix.android.ui.dialogs.questionInVideo.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class QuestionInVideoPreferences_Factory implements Factory<QuestionInVideoPreferences> {

    @Override // javax.inject.Provider
    public final QuestionInVideoPreferences get() {
        // No instance is provided here; the call always fails.
        throw null;
    }
}
