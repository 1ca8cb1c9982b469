/*
 * Dagger marker class for the KeyModule provision key, holding only the constant key 0 and
 * annotated as an identifier name string.
 */
package com.prinelix.android.ui.dialogs.questionInVideo.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class QuestionInVideoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int key = 0;
}
