/*
 * On each invoke, supplies a dependency of a DislikeReasonViewModel. It comes from the result of
 * EntryPointAccessors.fromApplication on the view model's context, cast to DislikeReasonEntryPoint:
 * variant 0 returns getNavigationController(), and any other value returns
 * getLessonContentController(). Nothing is cached here, so
 * each invoke repeats the lookup.
 */
package com.prinelix.android.ui.dialogs.dislikeReason.common.presentation;

import dagger.hilt.android.EntryPointAccessors;

import kotlin.jvm.functions.Function0;

public final class DislikeReasonEntryProvider implements Function0<Object> {
  public final int variant;

  public final DislikeReasonViewModel viewModel;

  public DislikeReasonEntryProvider(DislikeReasonViewModel dislikeReasonViewModel, int variant) {
    this.variant = variant;
    this.viewModel = dislikeReasonViewModel;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    DislikeReasonViewModel model = this.viewModel;
    switch (this.variant) {
      case 0:
        return ((DislikeReasonViewModel.DislikeReasonEntryPoint) EntryPointAccessors.fromApplication(model.getContext(),
            DislikeReasonViewModel.DislikeReasonEntryPoint.class)).getNavigationController();
      default:
        return ((DislikeReasonViewModel.DislikeReasonEntryPoint) EntryPointAccessors.fromApplication(model.getContext(),
            DislikeReasonViewModel.DislikeReasonEntryPoint.class)).getLessonContentController();
    }
  }
}
