/*
 * Implements LazyListItemInfo with no stored data: each getter throws NullPointerException, so an
 * instance can be passed where the type is expected but none of its values read.
 */
package com.kizitonwose.calendar.compose.yearcalendar

import androidx.compose.foundation.lazy.LazyListItemInfo

public class YearCalendarItemInfo : LazyListItemInfo {
    public override val index: Int
        get() {
            throw NullPointerException()
        }

    public override val key: Any
        get() {
            throw NullPointerException()
        }

    public override val offset: Int
        get() {
            throw NullPointerException()
        }

    public override val size: Int
        get() {
            throw NullPointerException()
        }
}
