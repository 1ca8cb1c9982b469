/*
 * Acts as a Kotlin Function0 that ends the comment-sent screen. It tells the view model's
 * navigator to close, then dismisses the dialog allowing state loss, and returns Unit.
 */
package com.prinelix.android.ui.dialogs.commentSent.presentation;

import androidx.fragment.app.DialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CommentSentDismissAction implements Function0 {
  public final int index;

  public final DialogFragment fragment;

  public CommentSentDismissAction(DialogFragment fragment, int index) {
    this.index = index;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    // Index 0 serves the bottom sheet dialog, any other the plain dialog.
    switch (index) {
      case 0:
        {
          // Throws ClassCastException if index 0 is paired with a fragment other than
          // CommentSentBottomDialog.
          CommentSentBottomDialog dialog = (CommentSentBottomDialog) fragment;
          ((CommentSentViewModel) dialog.getViewModel()).navigator.close();
          // Dismissal still proceeds after the host's state has been saved, where a plain dismiss
          // would throw.
          dialog.dismissAllowingStateLoss();
          return Unit.INSTANCE;
        }
      default:
        {
          CommentSentDialog dialog = (CommentSentDialog) fragment;
          ((CommentSentViewModel) dialog.getViewModel()).navigator.close();
          dialog.dismissAllowingStateLoss();
          return Unit.INSTANCE;
        }
    }
  }
}
