/*
 * Dagger factory for the KeyModule provision that always yields true; Boolean.valueOf(true)
 * returns the shared Boolean.TRUE instance on every call, and InstanceHolder is empty.
 */
package com.prinelix.android.ui.dialogs.questionInVideo.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class QuestionInVideoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static final class InstanceHolder {
    }

    @Override // javax.inject.Provider
    public final Boolean get() {
        return Boolean.valueOf(true);
    }
}
