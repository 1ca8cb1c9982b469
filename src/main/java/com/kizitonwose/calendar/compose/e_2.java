/*
 * Resolves a CalendarMonth from a CalendarState's list state, with p choosing the rule. Branch 0
 * reads the index given by state.g.h(). Branch 1 takes the item that CollectionsKt.S picks from
 * the layout info's f() list. Any other value scans the calendar layout items for the first one
 * that covers at least the threshold. Months are always fetched from the DataStore in state.i.
 */
package com.kizitonwose.calendar.compose;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;

import com.kizitonwose.calendar.core.CalendarMonth;
import com.kizitonwose.calendar.data.DataStore;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class e_2 implements Function0 {
    // Selects which month this lambda resolves.
    public final int p;
    public final CalendarState B;

    public e_2(CalendarState state, int classId) {
        p = classId;
        B = state;
    }

    @Override
    public final Object invoke() {
        switch (p) {
            case 0:
                {
                    CalendarState state = B;
                    return (CalendarMonth) state.i.get(state.g.h());
                }
            case 1:
                {
                    CalendarState state = B;
                    DataStore dataStore = state.i;
                    LazyListItemInfo info = (LazyListItemInfo) CollectionsKt.S(state.g.j().f());
                    // When no item is picked, the index falls back to 0, so the first stored month
                    // is returned.
                    return (CalendarMonth) dataStore.get(info != null ? info.getIndex() : 0);
                }
            default:
                {
                    CalendarState state = B;
                    LazyListLayoutInfo info = state.g.j();
                    // Branch 2 of d supplies the index-to-month lookup for each laid-out item.
                    CalendarLayoutInfo info1 = new CalendarLayoutInfo(info, new d(state, 2));
                    boolean empty = info1.g().isEmpty();
                    CalendarMonth month = null;
                    if (!empty) {
                        int start = info.i();
                        // Half of the viewport size: the item covering at least this much is the visible month.
                        float threshold = (info.h() + start) * 50.0F / 100.0F;
                        // With info.h() = 800 and info.i() = 0, the threshold is (800 + 0) * 50 /
                        // 100 = 400.
                        Iterator iterator = info1.g().iterator();
                        Object item;
                        while (true) {
                            if (!iterator.hasNext()) {
                                item = null;
                                break;
                            }
                            item = iterator.next();
                            CalendarItemInfo info2 = (CalendarItemInfo) item;
                            int offset = info2.a.getOffset();
                            LazyListItemInfo itemInfo = info2.a;
                            // An item starting before the viewport counts by size plus offset:
                            // offset -100 and size 600 give 500, which meets 400, so the scan
                            // stops there.
                            if (offset < 0) {
                                int offset1 = itemInfo.getOffset();
                                if (!(itemInfo.getSize() + offset1 >= threshold)) {
                                    continue;
                                }
                            } else if (!(itemInfo.getSize() - itemInfo.getOffset() >= threshold)) {
                                // An item at or after the start counts by size minus offset:
                                // offset 300 and size 600 give 300, which is below 400, so the
                                // scan moves on.
                                continue;
                            }
                            break;
                        }
                        CalendarItemInfo info2 = (CalendarItemInfo) item;
                        if (info2 != null) {
                            month = info2.b;
                        }
                        // Null when no item meets the threshold.
                        return month;
                    }
                    // An empty layout returns null without scanning.
                    return month;
                }
        }
    }
}
