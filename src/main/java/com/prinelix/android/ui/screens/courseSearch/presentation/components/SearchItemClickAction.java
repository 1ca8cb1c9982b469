/*
 * Defers a click on a search row until invoke. Case 0 wraps the held SearchHistoryItem in a
 * SearchHistoryClicked event, and any other case hands the SearchResultItem itself to the
 * callback.
 */
package com.prinelix.android.ui.screens.courseSearch.presentation.components;

import com.prinelix.android.models.search.SearchHistoryItem;
import com.prinelix.android.ui.screens.courseSearch.domain.models.CourseSearchUIEvent;
import com.prinelix.android.ui.screens.courseSearch.domain.models.SearchResultItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SearchItemClickAction implements Function0 {
    public final int caseIndex;
    public final Function1 onClick;
    /**
     * The item is cast only when invoked, so a wrong type for the chosen case surfaces as
     * ClassCastException on click rather than at construction.
     */
    public final Object item;

    public SearchItemClickAction(int i, Object obj, Function1 function1) {
        this.caseIndex = i;
        this.onClick = function1;
        this.item = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                this.onClick.invoke(new CourseSearchUIEvent.SearchHistoryClicked((SearchHistoryItem) this.item));
                return Unit.INSTANCE;
            default:
                this.onClick.invoke((SearchResultItem) this.item);
                return Unit.INSTANCE;
        }
    }
}
