/*
 * Compose restart lambda for the materials list. It calls MaterialsListWithHeader when variant is
 * 0 and MaterialsList for any other value, each time with the captured content state, click
 * callback, list state and modifier.
 */
package com.prinelix.android.ui.screens.lesson.presentation;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.screens.lesson.domain.dto.ContentListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposition lambda for the materials lists; {@link #variant} 0 is the list with header. */
public final class LessonListLambda implements Function2 {
  public final int variant;

  public LessonListLambda(
        ContentListState obj,
        Function1 obj2,
        LazyListState obj3,
        Modifier obj4,
        int i,
        int i2) {
    // variant is taken from the last constructor parameter, i2.
    this.variant = i2;
    this.contentState = obj;
    this.onItemClick = obj2;
    this.listState = obj3;
    this.modifier = obj4;
  }

  public final ContentListState contentState;
  public final Function1 onItemClick;
  public final LazyListState listState;
  public final Modifier modifier;

  @Override
  public final Object invoke(Object composer, Object arg1) {
    // Each branch unboxes the incoming integer without using it and passes a fixed flags value
    // through updateChangedFlags: 1 for the header list, 3073 for the plain list.
    switch (this.variant) {
      case 0:
        ((Integer) arg1).intValue();

        LessonScreenKt.MaterialsListWithHeader(contentState, onItemClick, listState, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
      default:
        ((Integer) arg1).intValue();

        LessonScreenKt.MaterialsList(contentState, onItemClick, listState, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(3073));
        return Unit.INSTANCE;
    }
  }
}
