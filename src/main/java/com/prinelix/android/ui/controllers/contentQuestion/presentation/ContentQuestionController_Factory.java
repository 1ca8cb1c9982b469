/*
 * Dagger factory for ContentQuestionController, with empty qualifier and scope metadata that mark
 * an unqualified, unscoped binding the component reads through get().
 */
package com.prinelix.android.ui.controllers.contentQuestion.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ContentQuestionController_Factory implements Factory<ContentQuestionController> {
    @Override
    public final ContentQuestionController get() {
        throw null;
    }
}
