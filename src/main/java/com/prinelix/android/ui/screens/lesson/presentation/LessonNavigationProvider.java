/*
 * A no-argument callback that returns the stored ISecondaryNavigationController. The variant
 * (0 lesson, otherwise video reference) names the view model it serves and never changes the result.
 */
package com.prinelix.android.ui.screens.lesson.presentation;

import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController;
import kotlin.jvm.functions.Function0;

/** Supplies the secondary navigation controller to the lesson or video reference view model. */
public final class LessonNavigationProvider implements Function0 {
  public final int variant;

  public LessonNavigationProvider(
        ISecondaryNavigationController navigationController,
        int variant) {
    this.variant = variant;
    this.innerProvider = navigationController;
  }

  public final ISecondaryNavigationController innerProvider;

  @Override
  public final Object invoke() {
    return innerProvider;
  }
}
