/*
 * Zero-argument function that returns one of the three flows on a LannoZaFlows object, picked
 * by the index fixed at construction.
 */
package com.prinelix.android.ui.screens.lannoZa.presentation;

import kotlin.jvm.functions.Function0;

public final class LannoZaFlowProvider implements Function0 {

    public LannoZaFlowProvider(LannoZaFlows viewModel, int contractTypeValues)
    {
        this.index = contractTypeValues;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Index 0 gives stateFlow and 1 gives eventFlow; any other value, such as 2 or -1, falls
        // to effectFlow.
        switch (index) {
            case 0:
                return ((LannoZaFlows) viewModel).stateFlow;
            case 1:
                return ((LannoZaFlows) viewModel).eventFlow;
            default:
                return ((LannoZaFlows) viewModel).effectFlow;
        }
    }

    public final LannoZaFlows viewModel;

    public final int index;
}
