/*
 * Compose restart lambda that calls lessonScreenContent again with twelve values captured at
 * construction, the Composer from its first argument and two changed-flags words. The first word
 * comes from a fixed constant and the second from the stored changedFlags1; the incoming integer
 * is only unboxed.
 */
package com.prinelix.android.ui.screens.lesson.presentation;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.BottomSheetScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.prinelix.android.ui.common.widjets.bottomSheet.custom.domain.dto.UULASheetState;
import com.prinelix.android.ui.common.widjets.compose.bookmark.domain.dto.BookmarkIconState;
import com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto.VideoPracticeState;
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerArgs;
import com.prinelix.android.ui.screens.lesson.domain.dto.ContentListState;
import com.prinelix.android.ui.screens.lesson.domain.dto.LessonContentItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposition lambda for the lesson screen content. */
public final class LessonContentLambda implements Function2 {
  /**
   * Stores the captured values in the order lessonScreenContent takes them, with i2 kept as
   * changedFlags1.
   */
  public LessonContentLambda(
        ContentListState contentState,
        LessonContentItem assetItem,
        VideoPlayerArgs args,
        VideoPracticeState practiceState,
        boolean showMaterials,
        Function0<Unit> onMaterialsClose,
        UULASheetState sheetState,
        BottomSheetScaffoldState scaffoldState,
        LazyListState listState,
        ComposableLambdaImpl content,
        Function1 onEvent,
        BookmarkIconState bookmarkIconState,
        int i,
        int i2) {
    this.contentState = contentState;
    this.assetItem = assetItem;
    this.args = args;
    this.practiceState = practiceState;
    this.showMaterials = showMaterials;
    this.onMaterialsClose = onMaterialsClose;
    this.sheetState = sheetState;
    this.scaffoldState = scaffoldState;
    this.listState = listState;
    this.content = content;
    this.onEvent = onEvent;
    this.bookmarkIconState = bookmarkIconState;
    this.changedFlags1 = i2;
  }

  /**
   * Captured state and callbacks, forwarded unchanged on every recomposition; none is checked for
   * null here.
   */
  public final ContentListState contentState;
  public final LessonContentItem assetItem;
  public final VideoPlayerArgs args;
  public final VideoPracticeState practiceState;
  public final boolean showMaterials;
  public final Function0<Unit> onMaterialsClose;
  public final UULASheetState sheetState;
  public final BottomSheetScaffoldState scaffoldState;
  public final LazyListState listState;
  public final ComposableLambdaImpl content;
  public final Function1 onEvent;
  public final BookmarkIconState bookmarkIconState;
  /**
   * Raw second flags word; it is passed through updateChangedFlags on each invoke and never stored
   * updated.
   */
  public final int changedFlags1;

  /**
   * A null or non-Integer second argument throws at the unboxing, before any UI call.
   */
  @Override
  public final Object invoke(Object composer, Object arg1) {
    ((Integer) arg1).intValue();

    // The first flags word is rebuilt from the same constant on every call, so it never depends on
    // the constructor arguments.
    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(805306369);
    int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
    // These locals hold the same references as the fields, so the call reads exactly the captured
    // values.
    ComposableLambdaImpl content = this.content;
    Function1 onEvent = this.onEvent;
    BookmarkIconState bookmarkIconState = this.bookmarkIconState;
    // Arguments follow the constructor order, then the Composer, then both flags words.
    LessonScreenKt.lessonScreenContent(
        contentState, assetItem, args, practiceState, showMaterials, onMaterialsClose, sheetState, scaffoldState, listState, content, onEvent, bookmarkIconState, (Composer) composer, changedFlags, changedFlags1
    );
    return Unit.INSTANCE;
  }
}
