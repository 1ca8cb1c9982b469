/*
 * Groups two empty Dagger modules tied to HomeCommunityInformationViewModel. BindsModule is
 * installed in ViewModelComponent and KeyModule in SingletonComponent, and neither declares any
 * binding.
 */
package com.prinelix.android.ui.screens.communityInformation.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(topLevelClass = HomeCommunityInformationViewModel.class)
public final class HomeCommunityInformationViewModel_HiltModules {

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
    }

    @dagger.Module
    @InstallIn({SingletonComponent.class})
    public static final class KeyModule {
    }
}
