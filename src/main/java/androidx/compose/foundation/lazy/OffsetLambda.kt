/*
 * Another holder of several one-argument callbacks in a single class: type picks the branch of
 * invoke, offset serves as a start index, insert position, length limit or percentage, and source
 * is cast to whatever that branch needs. The branches queue nested prefetches, replace text in an
 * input buffer and place the cursor, insert items into a list, cap a text value's length before
 * forwarding it, draw over content with a gradient, and test whether a quiz answer is blank. Most
 * branches return Unit, but the list and quiz branches return a Boolean.
 */
package androidx.compose.foundation.lazy

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.lazy.layout.NestedPrefetchScope
import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.prinelix.android.models.lesson.quiz.QuizPassingComplexTextAnswer
import com.prinelix.android.ui.screens.practiceUnified.presentation.components.CourseUnifiedPracticeItemKt

class OffsetLambda(
    @JvmField val offset: Int,
    @JvmField val source: Any?,
    @JvmField val type: Int,
) : Function1<Any, Any> {

        /**
         * Builds a type 1 instance with s as source; t is not stored.
         */
        constructor(t: androidx.compose.foundation.g, offset: Int, s: LazyListMeasureResult) : this(offset, s, 1)

    constructor(source: Any?, offset: Int, type: Int) : this(
        offset,
        source,
        type,
    )

    override fun invoke(param: Any): Any {
        return when (type) {
            0 -> {
                val prefetchScope = param as NestedPrefetchScope
                val prefetchStrategy = (source as LazyListState).a
                // Enters a non-observable snapshot and restores the previous one
                val snapshot = Snapshot.a()
                val readObserver = snapshot?.e()
                Snapshot.e(snapshot, Snapshot.b(snapshot), readObserver)
                // A count of -1 falls back to two items, so with offset 5 the indexes 5 and 6 are
                // queued.
                val itemCount = if (prefetchScope.b() == -1) 2 else prefetchScope.b()
                for (index in 0 until itemCount) {
                    prefetchScope.a(offset + index)
                }
                Unit
            }
            1 -> {
                val resultScope = param as LazyLayoutPrefetchState.PrefetchResultScope
                Unit
            }
            2 ->
                {
                    val buffer = param as TextFieldBuffer
                    // The source text replaces the composition range when one exists, otherwise
                    // the current selection.
                    buffer.F?.let { composition ->
                        ImeEditCommand_androidKt.b(
                            buffer,
                            composition.start,
                            composition.end,
                            source as String,
                        )
                    } ?: ImeEditCommand_androidKt.b(
                        buffer,
                        buffer.E.start,
                        buffer.E.end,
                        source as String,
                    )
                    val selectionStart = buffer.E.start
                    // The cursor is placed relative to the selection start read after the replace:
                    // a positive offset lands offset minus 1 past it, otherwise offset minus the
                    // source length, e.g. start 10 with offset 1 gives 10, and start 10 with
                    // offset 0 and source "abc" gives 7. The result is clamped to the buffer
                    // length and set as a collapsed selection.
                    val cursor = (
                        if (offset > 0) (selectionStart + offset) - 1
                        else (selectionStart + offset) - (source as String).length
                    ).coerceIn(0, buffer.B_3.length)
                    buffer.e(TextRange(cursor, cursor))
                    Unit
                }

            3 -> {
                val list = param as MutableList<Any?>
                // Inserts at position offset and shifts later items; the result is addAll's
                // Boolean rather than Unit, and an offset beyond the list size throws.
                list.addAll(offset, source as Collection<Any?>)
            }

            4 -> {
                val newText = param as TextFieldValue
                var value: TextFieldValue = newText
                // Text longer than offset is cut to its first offset characters before reaching
                // source, e.g. offset 5 turns abcdefg into abcde; shorter text passes unchanged.
                if (value.annotatedString.text.length > offset) {
                    val truncated = value.annotatedString.text.substring(0, offset)
                    value = value.copy(text = truncated)
                }
                (source as Function1<Any?, Any>).invoke(value)
                Unit
            }
            5 -> {
                val drawScope = param as ContentDrawScope
                val iconSize = CourseUnifiedPracticeItemKt.iconSize
                drawScope.drawContent()
                val size = drawScope.b()
                val origin = 0L
                val arcSize = DrawScope.M1(size, origin)
                val fill = Fill
                // offset times 3.6 maps 0 to 100 onto 0 to 360, e.g. 25 gives 90; the content was
                // drawn first, so this call paints on top.
                drawScope.y1(source as LinearGradient, offset * 3.6f, arcSize, fill)
                Unit
            }
            else ->
                {
                    // True when the index is past the offset and its answer text is missing or blank
                    val index = param as Int
                    // An index at or below offset always gives false; e.g. with offset 2, index 3
                    // with no answer at that position gives true.
                    index > offset && (source as ArrayList<*>).firstOrNull {
                        (it as QuizPassingComplexTextAnswer).position == index
                    }
                        ?.let { answer ->
                            (answer as QuizPassingComplexTextAnswer).text
                        }.isNullOrBlank()
                }
        }
    }

}
