/*
 * Function2 taking a Composer and an Integer whose invoke() repeats a stored composable call: the
 * kind-0 constructor stores the arguments for
 * OpenAiQuestionFeedbackBottomDialogKt.MessageTextField, the kind-1 constructor those for
 * SearchBrowseCardKt.b. The shared fields change meaning with kind, so each branch casts them back
 * to its own types before the call.
 */
package com.prinelix.android.ui.dialogs.dislikeReason.opeAiQuestion.presentation;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.intercom.android.sdk.m5.components.SearchBrowseCardKt;
import io.intercom.android.sdk.m5.home.data.HomeCards;
import io.intercom.android.sdk.metrics.MetricTracker;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableBlockFunction implements Function2 {
    /**
     * 0 for the message text field call, 1 for the help center card call; set only by the
     * constructors.
     */
    public final int kind;
    public final Object receiver;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Object firstArgument;
    public final Object secondArgument;
    public final int changed;

    public ComposableBlockFunction(ColumnScope receiver, boolean firstFlag, boolean secondFlag, Function1 sendMessage, Function0 openContentScreen, int changed) {
        this.kind = 0;
        this.receiver = receiver;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstArgument = sendMessage;
        this.secondArgument = openContentScreen;
        this.changed = changed;
    }

    /**
     * The list arrives before secondFlag here, but it is stored in firstArgument, the same slot
     * kind 0 uses for its sendMessage function.
     */
    public ComposableBlockFunction(HomeCards.HomeHelpCenterData helpCenterData, boolean firstFlag, List list, boolean secondFlag, MetricTracker metricTracker, int changed) {
        this.kind = 1;
        this.receiver = helpCenterData;
        this.firstFlag = firstFlag;
        this.firstArgument = list;
        this.secondFlag = secondFlag;
        this.secondArgument = metricTracker;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        HomeCards.HomeHelpCenterData homeHelpCenterData;
        int i;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Sets the lowest bit of the stored changed flags before they go to
                // RecomposeScopeImplKt.a; for example changed 6 becomes 6 | 1 = 7, and 7 stays 7.
                int updatedChanged = RecomposeScopeImplKt.a(this.changed | 1);
                OpenAiQuestionFeedbackBottomDialogKt.MessageTextField((ColumnScope) this.receiver, this.firstFlag, this.secondFlag, (Function1) this.firstArgument, (Function0) this.secondArgument, composer, updatedChanged);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                // Unlike kind 0, this branch passes the caller's Integer on and uses changed
                // without setting its low bit.
                int intValue = ((Integer) obj2).intValue();
                homeHelpCenterData = (HomeCards.HomeHelpCenterData) this.receiver;
                boolean firstFlag = this.firstFlag;
                List list = (List) this.firstArgument;
                boolean secondFlag = this.secondFlag;
                MetricTracker metricTracker = (MetricTracker) this.secondArgument;
                i = this.changed;
                return SearchBrowseCardKt.b(homeHelpCenterData, firstFlag, list, secondFlag, metricTracker, i, composer2, intValue);
        }
    }
}
