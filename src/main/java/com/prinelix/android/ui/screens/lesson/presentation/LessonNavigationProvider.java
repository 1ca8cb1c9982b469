/*
 * A no-argument callback that returns the stored ISecondaryNavigationController. Both branches of
 * invoke return the same innerProvider, so the variant chosen in the constructor never changes the
 * result; it only selects which view model class has its $stable field read.
 */
package com.prinelix.android.ui.screens.lesson.presentation;

import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController;
import com.prinelix.android.ui.screens.videoReference.presentation.VideoReferenceViewModel;

import kotlin.jvm.functions.Function0;

/** Supplies the secondary navigation controller to the lesson or video reference view model. */
public final class LessonNavigationProvider implements Function0 {
  public final int variant;

  public LessonNavigationProvider(
        ISecondaryNavigationController obj,
        int i) {
    this.variant = i;
    this.innerProvider = obj;
  }

  public final ISecondaryNavigationController innerProvider;

  @Override
  public final Object invoke() {
    switch (this.variant) {
      case 0:
        int i = LessonViewModel.$stable;
        return innerProvider;
      default:
        int i2 = VideoReferenceViewModel.$stable;
        return innerProvider;
    }
  }
}
