/*
 * Works as a Kotlin Function0 that defers fetching: the constructor only stores the view model and
 * selector, and invoke() reads viewModel.entryPoint each time it runs, so the entry point has to
 * be ready only by then. The instruction interactor is the one result that is also attached to the
 * view model before it is returned.
 */
package com.prinelix.android.ui.screens.instruction.presentation;

import com.prinelix.android.arch.presentation.CommonViewModel;
import com.prinelix.android.ui.screens.instruction.domain.interactor.InstructionInteractor;

import kotlin.jvm.functions.Function0;

// Resolves one dependency of the view model from its entry point; the id selects which one.
public final class InstructionEntryPointGetter implements Function0 {
    /**
     * Selects the accessor: 0 gives shared preferences, 1 resource utils, 2 the instruction
     * interactor and 3 the mark-as-read interactor. Any other value, negatives included, falls to
     * the locale util, so a wrong id yields an object of the wrong type rather than an error.
     */
    public final int id;
    public final BaseInstructionViewModel viewModel;

    public InstructionEntryPointGetter(BaseInstructionViewModel baseInstructionViewModel, int i) {
        this.id = i;
        this.viewModel = baseInstructionViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        BaseInstructionViewModel baseInstructionViewModel = this.viewModel;
        switch (this.id) {
            case 0:
                return ((BaseInstructionViewModel.InstructionViewModelEntryPoint) baseInstructionViewModel.entryPoint.getValue()).sharedPreferences();
            case 1:
                return ((BaseInstructionViewModel.InstructionViewModelEntryPoint) baseInstructionViewModel.entryPoint.getValue()).resourceUtils();
            case 2: {
                // Case 2 is the only one with a side effect: the fetched interactor is passed to
                // CommonViewModel.attachInteractor together with this view model, and each later
                // call with id 2 fetches and attaches again.
                InstructionInteractor interactor = ((BaseInstructionViewModel.InstructionViewModelEntryPoint) baseInstructionViewModel.entryPoint.getValue())
                        .instructionInteractor();
                CommonViewModel.attachInteractor(baseInstructionViewModel, interactor);
                return interactor;
            }
            case 3:
                return ((BaseInstructionViewModel.InstructionViewModelEntryPoint) baseInstructionViewModel.entryPoint.getValue()).markAsReadInteractor();
            default:
                return ((BaseInstructionViewModel.InstructionViewModelEntryPoint) baseInstructionViewModel.entryPoint.getValue()).localeUtil();
        }
    }
}
