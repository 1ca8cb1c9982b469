/*
 * Defers reading one DrabeRexFlows field until invoke is called, with kind fixed at
 * construction.
 */
package com.prinelix.android.ui.screens.drabeRex.presentation;

import kotlin.jvm.functions.Function0;

/**
 * Devuelve uno de los flows de {@link DrabeRexFlows} según `kind`.
 */
public final class DrabeRexFlowsGetter implements Function0 {
    public final int kind;
    public final DrabeRexFlows flows;

    public DrabeRexFlowsGetter(DrabeRexFlows flows, int kind) {
        this.kind = kind;
        this.flows = flows;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 yields fileUrl, 1 yields pageCount, and 2 or any other value yields isPdf. The field
        // is read on each call, not cached.
        switch (this.kind) {
            case 0:
                return this.flows.fileUrl;
            case 1:
                return this.flows.pageCount;
            default:
                return this.flows.isPdf;
        }
    }
}
