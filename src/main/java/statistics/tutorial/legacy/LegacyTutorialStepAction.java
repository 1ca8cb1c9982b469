/*
 * Same stepping callback, built against the statisticsOld tutorial types. Each invoke reads the
 * step held in flows.getTutorialStep(), replaces it with next() or previous() depending on selector, and
 * commits the change through compareAndSet inside a retry loop.
 */
package statistics.tutorial.legacy;

import com.prinelix.android.ui.screens.profile.statisticsOld.domain.dto.StatisticsTutorialStep;
import com.prinelix.android.ui.screens.profile.statisticsOld.presentation.StatisticsFlows;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class LegacyTutorialStepAction implements Function0 {
    // 0 moves to the previous tutorial step, any other value to the next one
    public final int selector;
    public final StatisticsFlows flows;

    public LegacyTutorialStepAction(StatisticsFlows flows, int index) {
        this.selector = index;
        this.flows = flows;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: {
                MutableStateFlow state = flows.getTutorialStep();
                while (true) {
                    Object current = state.getValue();
                    StatisticsTutorialStep step = (StatisticsTutorialStep) current;
                    // With no current step the flow keeps null; previous() is only called on a
                    // non-null step.
                    StatisticsTutorialStep next = step != null ? step.previous() : null;
                    // Retrying after a failed compareAndSet stops a concurrent update from being
                    // overwritten by a step computed from a stale value.
                    if (state.compareAndSet(current, next)) {
                        return Unit.INSTANCE;
                    }
                }
            }
            default: {
                MutableStateFlow state = flows.getTutorialStep();
                while (true) {
                    Object current = state.getValue();
                    StatisticsTutorialStep step = (StatisticsTutorialStep) current;
                    // The forward branch uses the same read, compute, compare-and-set sequence,
                    // with next() in place of previous().
                    StatisticsTutorialStep next = step != null ? step.next() : null;
                    if (state.compareAndSet(current, next)) {
                        return Unit.INSTANCE;
                    }
                }
            }
        }
    }
}
