/*
 * Builds a no-argument action over a MutableState and a Function1 callback, and caseIndex picks
 * what invoke does with them. Some branches write the state before calling back, either toggling a
 * Boolean or setting it to true. Others only read the state. Two hand both objects to
 * ComplexAnswerInputKt.onSubmit or SingleChoiceQuestionKt.a. The state object is the one the
 * caller passed in, so writes made here are seen by anyone else reading it.
 */
package com.prinelix.android.ui.common.widjets.compose.accordion.presentation;

import androidx.compose.runtime.MutableState;

import com.prinelix.android.ui.common.widjets.compose.bookmark.domain.dto.BookmarkIconState;
import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TutorialTarget;
import com.prinelix.android.ui.screens.home.main.domain.dto.HomeScreenUIEvent;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.ComplexAnswerInputKt;
import com.prinelix.android.ui.screens.startApp.otp.enterByPhone.phoneInput.domain.dto.EnterByPhoneUIEvent;
import com.prinelix.android.ui.screens.startApp.otp.enterByPhone.phoneInput.presentation.EnterByPhoneScreenKt;

import io.intercom.android.sdk.survey.ui.questiontype.choice.SingleChoiceQuestionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateToggleAction implements Function0 {
    public final int caseIndex;
    public final Function1 onChange;
    public final MutableState state;

    public StateToggleAction(int caseIndex, MutableState state, Function1 onChange) {
        this.caseIndex = caseIndex;
        this.onChange = onChange;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        final int caseIndex = this.caseIndex;
        switch (caseIndex) {
            case 0: {
                // Flips a Boolean state and then reports the new value: false becomes true and
                // onChange receives true. The state must hold a non-null Boolean, or the unboxing
                // throws.
                this.state.setValue(!(boolean)this.state.getValue());
                final Function1 onChange = this.onChange;
                final Boolean value = (Boolean)this.state.getValue();
                onChange.invoke(value);
                return Unit.INSTANCE;
            }
            case 1: {
                final BookmarkIconState bookmarkIconState = (BookmarkIconState)this.state.getValue();
                // A null state value sends null to onChange rather than skipping the call.
                this.onChange.invoke((bookmarkIconState != null) ? bookmarkIconState.bookmark : null);
                return Unit.INSTANCE;
            }
            case 2: {
                final TutorialTarget tutorialTarget = (TutorialTarget)this.state.getValue();
                // Unlike case 1, a null target skips onChange entirely.
                if (tutorialTarget != null) {
                    this.onChange.invoke(tutorialTarget);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // The state is set to true before the refresh event is sent, so the flag is
                // already raised when onChange handles it.
                this.state.setValue(Boolean.TRUE);
                this.onChange.invoke(HomeScreenUIEvent.PulledToRefresh.INSTANCE);
                return Unit.INSTANCE;
            }
            case 4: {
                ComplexAnswerInputKt.onSubmit(this.state, this.onChange);
                return Unit.INSTANCE;
            }
            case 5: {
                // Touches EnterByPhoneScreenKt so its static state is initialized.
                final float maxContentHeight = EnterByPhoneScreenKt.maxContentHeight;
                // Unboxes the Boolean state, so a null value throws NullPointerException here.
                final boolean value = (Boolean)this.state.getValue();
                this.onChange.invoke(new EnterByPhoneUIEvent.CountryCodeClicked(value));
                return Unit.INSTANCE;
            }
            default: {
                // The only branch whose return value comes from another method: whatever
                // SingleChoiceQuestionKt.a returns is passed back.
                return SingleChoiceQuestionKt.a(this.state, this.onChange);
            }
        }
    }
}
