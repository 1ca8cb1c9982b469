/*
 * Holds four default slot lambdas for year and month headers and bodies; each ignores its scope
 * and calendar value and uses only the changed mask to decide whether to run its slot, with bit
 * logic identical across all four.
 */
@file:JvmName("ComposableSingletons\$YearCalendarMonthsKt")

package com.kizitonwose.calendar.compose.yearcalendar

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.core.CalendarYear

// Default year header: renders the given container, skipping when nothing changed.
@JvmField
public val a: ComposableLambdaImpl =
    ComposableLambdaImpl(1563625812, { _: LazyItemScope, _: CalendarYear, container: (Composer, Int) -> Unit, composer: Composer, changed: Int ->
        var dirty = changed
        // If the caller set neither bit 7 nor bit 8 (0x180), one is filled from
        // composer.K(container): 256 when it returns true, 128 otherwise.
        if ((dirty and 0x180) == 0) {
            dirty = dirty or if (composer.K(container)) 256 else 128
        }
        // 0x481 keeps bits 0, 7 and 10; the branch needs bits 7 and 10 set and bit 0 clear. With
        // changed 1024 and K false, dirty is 1152 and matches; with K true it is 1280, which masks
        // to 1024, so container runs.
        if ((dirty and 0x481) == 1152 && composer.d()) {
            composer.m()
        } else {
            // Shifting by 6 and masking with 0xe moves bits 7 to 9 down to 1 to 3, so dirty 256
            // passes 4 and 128 passes 2.
            container.invoke(composer, (dirty shr 6) and 0xe)
        }
    }, false)

// Default year body: renders the given content, skipping when nothing changed.
@JvmField
public val b: ComposableLambdaImpl =
    ComposableLambdaImpl(856265294, { _: ColumnScope, _: CalendarYear, content: (Composer, Int) -> Unit, composer: Composer, changed: Int ->
        var dirty = changed
        if ((dirty and 0x180) == 0) {
            dirty = dirty or if (composer.K(content)) 256 else 128
        }
        if ((dirty and 0x481) == 1152 && composer.d()) {
            composer.m()
        } else {
            content.invoke(composer, (dirty shr 6) and 0xe)
        }
    }, false)

// Default month header: renders the given container, skipping when nothing changed.
@JvmField
public val c: ComposableLambdaImpl =
    ComposableLambdaImpl(-637039868, { _: BoxScope, _: CalendarMonth, container: (Composer, Int) -> Unit, composer: Composer, changed: Int ->
        var dirty = changed
        if ((dirty and 0x180) == 0) {
            dirty = dirty or if (composer.K(container)) 256 else 128
        }
        if ((dirty and 0x481) == 1152 && composer.d()) {
            composer.m()
        } else {
            container.invoke(composer, (dirty shr 6) and 0xe)
        }
    }, false)

// Default month body: renders the given content, skipping when nothing changed.
@JvmField
public val d: ComposableLambdaImpl =
    ComposableLambdaImpl(-1572176426, { _: ColumnScope, _: CalendarMonth, content: (Composer, Int) -> Unit, composer: Composer, changed: Int ->
        var dirty = changed
        // Same mask handling as in a, applied to content.
        if ((dirty and 0x180) == 0) {
            dirty = dirty or if (composer.K(content)) 256 else 128
        }
        if ((dirty and 0x481) == 1152 && composer.d()) {
            composer.m()
        } else {
            content.invoke(composer, (dirty shr 6) and 0xe)
        }
    }, false)
