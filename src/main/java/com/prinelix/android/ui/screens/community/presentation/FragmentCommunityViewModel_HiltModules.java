/*
 * Groups two Dagger modules tied to FragmentCommunityViewModel: BindsModule is installed into
 * ViewModelComponent and KeyModule into SingletonComponent. Both module bodies are empty and
 * declare no bindings of their own.
 */
package com.prinelix.android.ui.screens.community.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(topLevelClass = FragmentCommunityViewModel.class)
public final class FragmentCommunityViewModel_HiltModules {

    @Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
    }

    @Module
    @InstallIn({SingletonComponent.class})
    public static final class KeyModule {
    }
}
