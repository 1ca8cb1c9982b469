/*
 * Groups the two Hilt modules for FragmentTeacherProfileViewModel. KeyModule is installed in the
 * singleton component and BindsModule in the activity-retained component, and neither declares a
 * binding here.
 */
package com.prinelix.android.ui.screens.teacherProfile.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(topLevelClass = FragmentTeacherProfileViewModel.class)
public final class FragmentTeacherProfileViewModel_HiltModules {

    @Module
    @InstallIn(SingletonComponent.class)
    public static final class KeyModule {
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public abstract static class BindsModule {
    }
}
