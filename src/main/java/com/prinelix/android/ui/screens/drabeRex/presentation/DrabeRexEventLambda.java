/*
 * Adapts a Boolean callback into a share action on the stored view model.
 */
package com.prinelix.android.ui.screens.drabeRex.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Recibe un valor booleano, lo ignora y llama a {@code shareFile()} del view model.
 */
public final class DrabeRexEventLambda implements Function1 {

    public final DrabeRexViewModel viewModel;

    public DrabeRexEventLambda(DrabeRexViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        ((Boolean) p1).booleanValue();
        int mDefaultIndex = DrabeRexViewModel.DEFAULT_INDEX;
        DrabeRexViewModel viewModel = this.viewModel;
        viewModel.shareFile();
        return Unit.INSTANCE;
    }

}
