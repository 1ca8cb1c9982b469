/*
 * Groups the two Hilt modules that OriginatingElement ties to DiscussionViewModel. The binds
 * module is installed in the activity-retained component and the key module in the singleton
 * component, and both are empty here.
 */
package com.prinelix.android.ui.screens.contentQuestions.discussion.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = DiscussionViewModel.class
)
public final class DiscussionViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static abstract class BindsModule {
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
