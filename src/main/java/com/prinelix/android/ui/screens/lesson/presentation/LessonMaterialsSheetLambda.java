/*
 * Compose restart lambda that calls MaterialsListBottomSheet again with the content state, event
 * callback, sheet state, offset, list state and modifier captured at construction, plus a Composer
 * from its first argument.
 */
package com.prinelix.android.ui.screens.lesson.presentation;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.common.widjets.bottomSheet.custom.domain.dto.UULASheetState;
import com.prinelix.android.ui.screens.lesson.domain.dto.ContentListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposition lambda for the materials list bottom sheet. */
public final class LessonMaterialsSheetLambda implements Function2 {
  public LessonMaterialsSheetLambda(
        ContentListState contentState,
        Function1 onEvent,
        UULASheetState sheetState,
        float offsetPx,
        LazyListState listState,
        Modifier modifier,
        int i) {
    this.contentState = contentState;
    this.onEvent = onEvent;
    this.sheetState = sheetState;
    // offsetPx is kept as a primitive float, so later changes to the caller's value are not seen
    // here.
    this.offsetPx = offsetPx;
    this.listState = listState;
    this.modifier = modifier;
  }

  public final ContentListState contentState;
  public final Function1 onEvent;
  public final UULASheetState sheetState;
  public final float offsetPx;
  public final LazyListState listState;
  public final Modifier modifier;

  @Override
  public final Object invoke(Object composer, Object arg1) {
    ((Integer) arg1).intValue();

    // The flags word is always updateChangedFlags(1); the incoming integer is only unboxed, so a
    // null one throws before the sheet is drawn.
    LessonScreenKt.MaterialsListBottomSheet(
        contentState, onEvent, sheetState, offsetPx, listState, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1)
    );
    return Unit.INSTANCE;
  }
}
