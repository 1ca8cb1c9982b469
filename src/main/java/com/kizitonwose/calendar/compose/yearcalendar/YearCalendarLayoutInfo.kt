/*
 * Implements LazyListLayoutInfo with no fields: every method and the orientation getter throw
 * NullPointerException, so no layout value can be read from an instance.
 */
package com.kizitonwose.calendar.compose.yearcalendar

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo

public class YearCalendarLayoutInfo : LazyListLayoutInfo {
    public override fun a(): Long {
        throw NullPointerException()
    }

    public override fun b(): Int {
        throw NullPointerException()
    }

    public override fun c(): Int {
        throw NullPointerException()
    }

    public override fun d(): Int {
        throw NullPointerException()
    }

    public override fun e(): Int {
        throw NullPointerException()
    }

    /**
     * Throws before any list is built, so code iterating the result never reaches its loop body.
     */
    public override fun f(): List<LazyListItemInfo> {
        throw NullPointerException()
    }

    public override val orientation: Orientation
        get() {
            // Orientation is not derived from anything either; the getter throws like the rest.
            throw NullPointerException()
        }

    public override fun h(): Int {
        throw NullPointerException()
    }

    public override fun i(): Int {
        throw NullPointerException()
    }
}
