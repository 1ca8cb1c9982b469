/*
 * A no-argument callback whose two Object slots are read according to variant. For variant 0 they
 * are a CoroutineScope and a UULASheetState; otherwise they are a scroll connection and a
 * ContentListState.
 */
package com.prinelix.android.ui.screens.lesson.presentation;

import com.prinelix.android.ui.common.widjets.bottomSheet.custom.domain.dto.UULASheetState;
import com.prinelix.android.ui.common.widjets.collapsingHeader.AnchoredCollapsingHeaderNestedScrollConnection;
import com.prinelix.android.ui.screens.lesson.domain.dto.ContentListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Variant 0 launches the bottom sheet coroutine; any other variant returns the collapsing header
 * scroll connection unless the content is a fast track.
 */
public final class LessonSheetLauncher implements Function0 {
  public final int variant;

  public LessonSheetLauncher(
        int i,
        Object obj,
        Object obj2) {
    this.variant = i;
    this.arg1 = obj;
    this.arg2 = obj2;
  }

  public final Object arg1;
  public final Object arg2;

  @Override
  public final Object invoke() {
    switch (this.variant) {
      case 0:
        // The block gets the sheet state and a null continuation; launching returns at once, so
        // invoke yields Unit without waiting for the block to finish.
        LessonScreenKt$MaterialsListBottomSheet$4$2$1$2$1$1 sheetBlock = new LessonScreenKt$MaterialsListBottomSheet$4$2$1$2$1$1((UULASheetState) arg2, null);
        BuildersKt.d((CoroutineScope) arg1, null, null, sheetBlock, 3);
        return Unit.INSTANCE;
      default:
        float f = LessonScreenKt.defaultSpacing;
        // For example, a state that is not a fast track returns arg1, so the header connection
        // applies, while a fast-track state returns null.
        return (!((ContentListState) arg2).isFastTrack()) ? (AnchoredCollapsingHeaderNestedScrollConnection) arg1 : null;
    }
  }
}
