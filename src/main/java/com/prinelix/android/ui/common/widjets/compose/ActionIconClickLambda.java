/*
 * Click callback that runs the captured icon's action. Every caseIndex value takes an identical
 * branch, so the index changes nothing about behaviour.
 */
package com.prinelix.android.ui.common.widjets.compose;

import com.prinelix.android.ui.common.domain.dto.ActionIcon;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Click handler that runs the icon's action; every variant does the same.
public final class ActionIconClickLambda implements Function0 {
    public final int caseIndex;
    public final ActionIcon actionIcon;

    /**
     * The icon is stored as given. If it is null, invoke throws a NullPointerException when it
     * reads the action.
     */
    public ActionIconClickLambda(ActionIcon icon, int i) {
        this.caseIndex = i;
        this.actionIcon = icon;
    }

    @Override
    public Object invoke() {
        Unit result;
        switch (this.caseIndex) {
            case 0:
                // The action is called with no arguments and its return value is dropped; Unit is
                // returned instead.
                this.actionIcon.action.invoke();
                result = Unit.INSTANCE;
                break;
            case 1:
                this.actionIcon.action.invoke();
                result = Unit.INSTANCE;
                break;
            case 2:
                this.actionIcon.action.invoke();
                result = Unit.INSTANCE;
                break;
            default:
                this.actionIcon.action.invoke();
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }
}
