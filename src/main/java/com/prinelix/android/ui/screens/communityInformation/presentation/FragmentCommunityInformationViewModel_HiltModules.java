/*
 * Groups two empty Dagger modules tied to FragmentCommunityInformationViewModel. BindsModule is
 * installed in ViewModelComponent and KeyModule in SingletonComponent, so each component gets its
 * own module declaration, with no bindings shown in either.
 */
package com.prinelix.android.ui.screens.communityInformation.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(topLevelClass = FragmentCommunityInformationViewModel.class)
public final class FragmentCommunityInformationViewModel_HiltModules {

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
    }

    @dagger.Module
    @InstallIn({SingletonComponent.class})
    public static final class KeyModule {
    }
}
