/*
 * Groups two Hilt modules for TextInputViewModel: BindsModule is installed in ViewModelComponent
 * and KeyModule in ActivityRetainedComponent. Neither declares any binding in its own body.
 */
package com.prinelix.android.ui.dialogs.textInput.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = TextInputViewModel.class)
public final class TextInputViewModel_HiltModules {

    @InstallIn(ViewModelComponent.class)
    @Module
    public static abstract class BindsModule {
    }

    @InstallIn(ActivityRetainedComponent.class)
    @Module
    public static final class KeyModule {
    }
}
