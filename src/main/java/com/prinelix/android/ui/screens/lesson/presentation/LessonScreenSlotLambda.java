/*
 * Compose restart lambda serving two composables. Each constructor fixes variant and the meaning
 * of argument, and invoke dispatches on variant to call LessonActions or ConfettiAnimation again
 * with the captured callback.
 */
package com.prinelix.android.ui.screens.lesson.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposition lambda shared by two lesson screen composables, chosen by {@link #variant}. */
public final class LessonScreenSlotLambda implements Function2 {
  public LessonScreenSlotLambda(
        int i,
        Function0 onAction,
        Function1 function1) {
    // Because each constructor sets variant together with argument, the cast in invoke always
    // matches the stored object.
    this.variant = 0;
    this.onAction = onAction;
    this.argument = function1;
  }

  public LessonScreenSlotLambda(
        Modifier modifier,
        Function0 onAction,
        int i) {
    this.variant = 1;
    this.argument = modifier;
    this.onAction = onAction;
  }

  public final int variant;
  public final Function0 onAction;
  /** A {@link Function1} for variant 0, a {@link Modifier} otherwise. */
  public final Object argument;

  @Override
  public final Object invoke(Object composer, Object arg1) {
    ((Integer) arg1).intValue();

    // Variant 0 casts argument to Function1 and any other value casts it to Modifier; the fixed
    // flags 1 and 7 go through updateChangedFlags whatever the incoming integer is.
    switch (variant) {
      case 0:
        LessonScreenKt.LessonActions(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) composer, onAction, (Function1) argument);
        return Unit.INSTANCE;
      default:
        LessonScreenKt.ConfettiAnimation(RecomposeScopeImplKt.updateChangedFlags(7), (Composer) composer, (Modifier) argument, onAction);
        return Unit.INSTANCE;
    }
  }
}
