/*
 * Acts as a Kotlin Function2 that renders the comment-sent screen. It takes the Composer from its
 * first argument, calls Content on either the bottom sheet or the plain dialog, and returns Unit.
 */
package com.prinelix.android.ui.dialogs.commentSent.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.fragment.app.DialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CommentSentContentRenderer implements Function2 {
  public final int index;

  public final DialogFragment fragment;

  public CommentSentContentRenderer(DialogFragment fragment, int changed, int index) {
    this.index = index;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object o, Object o2) {
    int index = this.index;
    // Throws ClassCastException when the first argument is not a Composer.
    Composer composer = (Composer) o;
    // Index 0 serves the bottom sheet dialog, any other the plain dialog.
    switch (index) {
      case 0:
        {
          // The changed value handed to Content is derived from the constant 1 on every call.
          int changed = RecomposeScopeImplKt.a(1);
          ((CommentSentBottomDialog) fragment).Content(composer, changed);
          return Unit.INSTANCE;
        }
      default:
        {
          int changed = RecomposeScopeImplKt.a(1);
          ((CommentSentDialog) fragment).Content(composer, changed);
          return Unit.INSTANCE;
        }
    }
  }
}
