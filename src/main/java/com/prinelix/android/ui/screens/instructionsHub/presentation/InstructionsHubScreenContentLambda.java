/*
 * Compose restart lambda that, given a Composer and a changed-flags integer, calls ContentList
 * again with the content and onEvent captured at construction. The flags passed down come from the
 * stored changedFlags, not from the incoming argument.
 */
package com.prinelix.android.ui.screens.instructionsHub.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelix.android.ui.screens.instructionsHub.domain.dto.InstructionsHubScreenState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposition lambda for the instructions hub content list. */
public final class InstructionsHubScreenContentLambda implements Function2 {
  public InstructionsHubScreenContentLambda(
        int i,
        InstructionsHubScreenState.Content content,
        Function1 function) {
    this.content = content;
    this.onEvent = function;
    this.changedFlags = i;
  }

  public final InstructionsHubScreenState.Content content;
  public final Function1 onEvent;
  public final int changedFlags;

  @Override
  public final Object invoke(Object composer, Object arg1) {
    // The incoming changed flags are not used; only the unboxing remains.
    ((Integer) arg1).intValue();

    // The lowest bit is ORed into the stored flags before updateChangedFlags, so a stored 6
    // becomes 7 and a stored 7 stays 7.
    InstructionsHubScreenKt.ContentList(
        content, onEvent, (Composer) composer,
        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1)
    );
    return Unit.INSTANCE;
  }
}
