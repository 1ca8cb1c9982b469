/*
 * Turns one of four captured click reactions into a no-argument function: confirming the
 * graduation dialog, toggling a calendar event filter, picking a memo card, or an answer handled
 * by MultipleChoiceQuestionKt.b. The two short constructors fix variant 0 or 1, while the
 * four-argument constructor can set any variant. In invoke, flag, callback and target are cast
 * according to the variant.
 */
package com.prinelix.android.ui.dialogs.graduation.presentation;

import androidx.compose.runtime.MutableState;

import com.prinelix.android.models.shop.OnboardingDepartmentFilter;
import com.prinelix.android.ui.screens.calendar.monthly.domain.dto.EventsFilterItem;
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.CardItem;

import io.intercom.android.sdk.survey.ui.models.Answer;
import io.intercom.android.sdk.survey.ui.questiontype.choice.MultipleChoiceQuestionKt;

import java.util.Map;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GraduationActionInvoker implements Function0 {
    // Selects which action this instance performs
    public final int variant;
    /**
     * Its meaning depends on variant: it selects save-department mode for 0, it is the value that
     * gets inverted for 1, and for 2 a true value suppresses the card callback.
     */
    public final boolean flag;
    public final Function callback;
    public final Object target;

    public GraduationActionInvoker(boolean flag, Object target, Function1 callback, int variant) {
        this.variant = variant;
        this.flag = flag;
        this.target = target;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                boolean saveDepartment = this.flag;
                Function1 onEvent = (Function1) this.callback;
                // When flag is set, the event carries the department held in the state. A null
                // selection sends no event at all, so a tap before a department is chosen is
                // ignored.
                if (saveDepartment) {
                    OnboardingDepartmentFilter selectedDepartment = (OnboardingDepartmentFilter) ((MutableState) this.target).getValue();
                    if (selectedDepartment != null) {
                        onEvent.invoke(new GraduationUIEvent.SaveDepartmentClicked(selectedDepartment));
                    }
                } else {
                    onEvent.invoke(GraduationUIEvent.AcceptClicked.INSTANCE);
                }
                return Unit.INSTANCE;
            case 1:
                ((Function2) this.callback).invoke(((EventsFilterItem) this.target).getEventType(), Boolean.valueOf(!this.flag));
                return Unit.INSTANCE;
            case 2:
                // The card's key is sent only when flag is false and the entry's CardItem is not
                // yet solved; in every other case the click does nothing.
                if (!this.flag) {
                    Map.Entry entry = (Map.Entry) this.target;
                    if (!((CardItem) entry.getValue()).isSolved) {
                        ((Function1) this.callback).invoke(entry.getKey());
                    }
                }
                return Unit.INSTANCE;
            default:
                // This branch returns whatever MultipleChoiceQuestionKt.b returns, not
                // Unit.INSTANCE.
                return MultipleChoiceQuestionKt.b(this.flag, (Answer) this.target, (Function1) this.callback);
        }
    }

    /**
     * Fixes variant 0, where target is the MutableState that holds the selected department.
     */
    public GraduationActionInvoker(MutableState state, Function1 callback, boolean flag) {
        this.variant = 0;
        this.flag = flag;
        this.callback = callback;
        this.target = state;
    }

    /**
     * Fixes variant 1, where a two-argument callback receives the item's event type and the
     * inverted flag.
     */
    public GraduationActionInvoker(Function2 callback, EventsFilterItem item, boolean flag) {
        this.variant = 1;
        this.callback = callback;
        this.target = item;
        this.flag = flag;
    }
}
