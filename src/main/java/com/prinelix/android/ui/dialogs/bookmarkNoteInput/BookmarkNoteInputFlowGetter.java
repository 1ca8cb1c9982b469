/*
 * Wraps one of three BookmarkNoteInputFlows fields in a Kotlin Function0, chosen by index. Index 0
 * yields bookmark and 1 yields note, while any other value, negatives included, yields state. The
 * field is read on every invoke rather than captured once at construction.
 */
package com.prinelix.android.ui.dialogs.bookmarkNoteInput;

import kotlin.jvm.functions.Function0;

public final class BookmarkNoteInputFlowGetter implements Function0 {
  public final int index;

  public final BookmarkNoteInputFlows flows;

  public BookmarkNoteInputFlowGetter(BookmarkNoteInputFlows flows, int index) {
    this.index = index;
    this.flows = flows;
  }

  @Override
  public final Object invoke() {
    // Returns the flow picked by index.
    switch (index) {
      case 0:
        return flows.bookmark;
      case 1:
        return flows.note;
      default:
        return flows.state;
    }
  }
}
