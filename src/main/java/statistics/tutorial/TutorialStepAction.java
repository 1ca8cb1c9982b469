/*
 * Moves the statistics tutorial one step back or forward as a no-argument callback. On invoke it
 * reads the current step from flows.errorState, asks that step for previous() or next(), and
 * stores the result with compareAndSet, repeating until the write succeeds.
 */
package statistics.tutorial;

import com.prinelix.android.ui.screens.profile.statistics.domain.dto.StatisticsTutorialStep;
import com.prinelix.android.ui.screens.profile.statistics.presentation.StatisticsFlows;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class TutorialStepAction implements Function0 {
    // 0 moves to the previous tutorial step, any other value to the next one
    public final int selector;
    public final StatisticsFlows flows;

    public TutorialStepAction(StatisticsFlows flows, int index) {
        this.selector = index;
        this.flows = flows;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: {
                MutableStateFlow state = flows.errorState;
                while (true) {
                    Object current = state.getValue();
                    StatisticsTutorialStep step = (StatisticsTutorialStep) current;
                    // A null current value means no step is active, so the flow keeps null instead
                    // of throwing.
                    StatisticsTutorialStep next = step != null ? step.previous() : null;
                    // compareAndSet fails if another writer changed the flow after getValue, so
                    // the loop re-reads and recomputes, giving exactly one move per invoke.
                    if (state.compareAndSet(current, next)) {
                        return Unit.INSTANCE;
                    }
                }
            }
            default: {
                MutableStateFlow state = flows.errorState;
                while (true) {
                    Object current = state.getValue();
                    StatisticsTutorialStep step = (StatisticsTutorialStep) current;
                    StatisticsTutorialStep next = step != null ? step.next() : null;
                    if (state.compareAndSet(current, next)) {
                        return Unit.INSTANCE;
                    }
                }
            }
        }
    }
}
