/*
 * Implements five selection adjustments chosen by a. Mode 0 builds a Selection from the layout's
 * info anchors at info.c and info.d. Mode 1 builds the same Selection and passes it through
 * SelectionAdjustmentKt.e. Modes 2 and 3 delegate to SelectionAdjustmentKt.a with the word or
 * paragraph boundary object. The last mode reuses the previous selection and moves only the
 * dragged handle.
 */
package androidx.compose.foundation.text.selection

class i(@JvmField val a: Int) : SelectionAdjustment {
    override fun a(selectionLayout: SelectionLayout): Selection {
        when (a) {
            0 -> {
                val layout = selectionLayout as SingleSelectionLayout
                val info = layout.e
                return Selection(info.a(info.c), info.a(info.d), layout.a() == CrossStatus.CROSSED)
            }
            1 -> {
                val layout = selectionLayout as SingleSelectionLayout
                val info = layout.e
                return SelectionAdjustmentKt.e(
                    Selection(info.a(info.c), info.a(info.d), layout.a() == CrossStatus.CROSSED),
                    selectionLayout
                )
            }
            2 -> {
                return SelectionAdjustmentKt.a(selectionLayout, `SelectionAdjustment$Companion$Word$1$1`.a)
            }
            3 -> {
                return SelectionAdjustmentKt.a(selectionLayout, `SelectionAdjustment$Companion$Paragraph$1$1`.a)
            }
            else -> {
                val layout = selectionLayout as SingleSelectionLayout
                var selection = layout.d
                // With no previous selection, the result is the same as in mode 2.
                if (selection == null) {
                    selection = SelectionAdjustmentKt.a(selectionLayout, `SelectionAdjustment$Companion$Word$1$1`.a)
                } else {
                    val info = layout.e
                    val isStartHandle = layout.a
                    var previous = selection.b
                    var start = selection.a
                    val updated: Selection.AnchorInfo
                    val end: Selection.AnchorInfo
                    // After this branch, previous holds the old anchor of the moving handle, and
                    // start and end hold the new pair. Only the moving anchor goes through
                    // SelectionAdjustmentKt.b.
                    if (isStartHandle) {
                        updated = SelectionAdjustmentKt.b(selectionLayout, info, start)
                        end = previous
                        previous = start
                        start = updated
                    } else {
                        updated = SelectionAdjustmentKt.b(selectionLayout, info, previous)
                        end = updated
                    }
                    // An unchanged anchor returns the previous selection as is. A collapsed layout
                    // also counts as crossed when start.b exceeds end.b, for example 7 against 3.
                    if (updated != previous) {
                        val crossed = layout.a() == CrossStatus.CROSSED ||
                            layout.a() == CrossStatus.COLLAPSED && start.b > end.b
                        selection = SelectionAdjustmentKt.e(Selection(start, end, crossed), selectionLayout)
                    }
                }
                return selection
            }
        }
    }
}
