/*
 * Wraps a Function0 so that calling invoke runs it once and returns Unit.INSTANCE. caseIndex picks
 * a branch, but every branch makes the same call. Only case 8 also reads
 * TutorialTooltipKt.tooltipRadius before it runs the action. Instances are immutable, so the same
 * wrapper can be invoked again and again, and each call reruns the wrapped action.
 */
package com.prinelix.android.ui.common.widjets.compose;

import com.prinelix.android.ui.common.widjets.compose.tutorial.presentation.TutorialTooltipKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionInvoker implements Function0 {
    /**
     * Any int is accepted. Values above 28 or below 0 reach the default branch, which behaves like
     * the numbered ones.
     */
    public final int caseIndex;
    /**
     * Called on every invoke. No branch checks it for null, so a null action throws
     * NullPointerException on the first call.
     */
    public final Function0 action;

    /**
     * caseIndex comes second, so a caller writes new ActionInvoker(action, 8) to get the branch
     * that reads the tooltip field first.
     */
    public ActionInvoker(Function0 action, int caseIndex) {
        this.caseIndex = caseIndex;
        this.action = action;
    }

    /**
     * The wrapped action's own return value is dropped. The wrapper always yields Unit.INSTANCE,
     * so a caller cannot get a result through it.
     */
    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            // Cases 0 to 7 and 9 to 28 are identical; for example, caseIndex 3 calls
            // action.invoke() once and returns Unit.INSTANCE.
            case 0: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 3: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 4: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 5: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 6: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 7: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 8: {
                // Touches TutorialTooltipKt so its static state is initialized.
                final Radius tooltipRadius = TutorialTooltipKt.tooltipRadius;
                // The field read happens before action.invoke(), so the class is initialized by
                // the time the action runs.
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 9: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 10: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 11: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 12: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 13: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 14: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 15: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 16: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 17: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 18: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 19: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 20: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 21: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 22: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 23: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 24: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 25: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 26: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 27: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 28: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            // Reached for caseIndex 29 and for any negative value; caseIndex -1, for example,
            // still just runs the action once.
            default: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
