/*
 * Moves a tutorial step held in a shared MutableStateFlow one position forward or back when
 * invoked, with kind 0 selecting next and any other kind previous.
 */
package app.goals.tutorial;

import com.prinelix.android.ui.screens.goals.main.domain.dto.GoalsTutorialStep;
import com.prinelix.android.ui.screens.goals.main.presentation.GoalsFlows;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class GoalsTutorialStepper implements Function0 {
    public final int kind;
    public final GoalsFlows flows;

    public GoalsTutorialStepper(GoalsFlows goalsFlows, int i) {
        this.kind = i;
        this.flows = goalsFlows;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        GoalsFlows goalsFlows = this.flows;
        // Atomically moves the tutorial step forward (kind 0) or back.
        switch (i) {
            case 0: {
                MutableStateFlow stateFlow = goalsFlows.getSelectedPrizeState();
                Object current;
                GoalsTutorialStep step;
                // Read, compute and compareAndSet loop: if another writer replaces the value
                // between getValue and compareAndSet, the swap fails and the step is recomputed
                // from the fresh value, so no concurrent update is lost.
                do {
                    current = stateFlow.getValue();
                    step = (GoalsTutorialStep) current;
                } while (!stateFlow.compareAndSet(current, step != null ? step.next() : null));
                return Unit.INSTANCE;
            }
            default: {
                MutableStateFlow stateFlow = goalsFlows.getSelectedPrizeState();
                Object current;
                GoalsTutorialStep step;
                do {
                    current = stateFlow.getValue();
                    step = (GoalsTutorialStep) current;
                } while (!stateFlow.compareAndSet(current, step != null ? step.previous() : null));
                return Unit.INSTANCE;
            }
        }
    }
}
