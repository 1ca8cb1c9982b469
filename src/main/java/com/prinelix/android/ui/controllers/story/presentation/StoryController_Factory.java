/*
 * Declares a Dagger Factory of StoryController, marked as Dagger-generated, with scope and
 * qualifier metadata annotations that record no scope or qualifier.
 */
package com.prinelix.android.ui.controllers.story.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoryController_Factory implements Factory<StoryController> {
  @Override
  public final StoryController get() {
    throw null;
  }
}
