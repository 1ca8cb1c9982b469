/*
 * Holder for two empty Hilt modules tied to QuestionInVideoViewModel: BindsModule is abstract and
 * KeyModule final, and neither declares a binding or provider method.
 */
package com.prinelix.android.ui.dialogs.questionInVideo.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class QuestionInVideoViewModel_HiltModules {

    @Module
    @InstallIn
    public static abstract class BindsModule {
    }

    @Module
    @InstallIn
    public static final class KeyModule {
    }
}
