/*
 * Dagger marker class whose only member is the constant key 0, annotated as an identifier name
 * string for the BindsModule binding.
 */
package com.prinelix.android.ui.dialogs.questionInVideo.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class QuestionInVideoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int key = 0;
}
