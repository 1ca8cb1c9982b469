/*
 * Click callback for one row of a test-user menu. invoke stores the row index in the
 * selected-index state and closes the menu through the show-menu state. For any row above 0 it
 * then sends a TestUserSelected event with the matching user to the captured event function. Both
 * states come from the screen that built this callback, so it sees these writes.
 */
package com.prinelix.android.ui.screens.startApp.otp.enterByPhone.phoneInput.presentation;

import androidx.compose.runtime.MutableState;

import com.prinelix.android.ui.controllers.autoLogin.domain.dto.TestUser;
import com.prinelix.android.ui.screens.startApp.otp.enterByPhone.phoneInput.domain.dto.EnterByPhoneUIEvent;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectTestUserAction implements Function0 {
    public final int $index;
    public final MutableState<Integer> $selectedIndex$delegate;
    public final MutableState<Boolean> $showMenu$delegate;
    public final Function1<? super EnterByPhoneUIEvent, Unit> $uiEvent;

    public SelectTestUserAction(int $index, Function1<? super EnterByPhoneUIEvent, Unit> function1, MutableState<Integer> mutableState, MutableState<Boolean> mutableState2) {
        this.$index = $index;
        this.$uiEvent = function1;
        this.$selectedIndex$delegate = mutableState;
        this.$showMenu$delegate = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        float maxContentHeight;
        maxContentHeight = EnterByPhoneScreenKt.maxContentHeight;
        Function1<? super EnterByPhoneUIEvent, Unit> function1 = this.$uiEvent;
        // The state is written before the check reads it back, so the branch tests this row's
        // index. Row 0 still updates the selection and closes the menu, but it sends no event.
        $selectedIndex$delegate.setValue(this.$index);
        this.$showMenu$delegate.setValue(false);
        if ($selectedIndex$delegate.getValue() > 0) {
            ArrayList testUsers = (ArrayList) TestUser.testUsers.getValue();
            // Index 0 is the "no test user" entry, so the list is offset by one
            TestUser it = (TestUser) CollectionsKt.L($selectedIndex$delegate.getValue() - 1, testUsers);
            function1.invoke(new EnterByPhoneUIEvent.TestUserSelected(it));
        }
        return Unit.INSTANCE;
    }
}
