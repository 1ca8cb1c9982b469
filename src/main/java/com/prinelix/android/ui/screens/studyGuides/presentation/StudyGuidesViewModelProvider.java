/*
 * Zero-argument function that fetches one dependency of a StudyGuidesViewModel through its entry
 * point, with the index fixed at construction choosing which. Every call goes back to
 * getEntryPoint(), so this object keeps no copy of what it returns.
 */
package com.prinelix.android.ui.screens.studyGuides.presentation;

import com.prinelix.android.arch.presentation.CommonViewModel;
import com.prinelix.android.ui.screens.studyGuides.domain.interactor.StudyGuidesInteractor;

import kotlin.jvm.functions.Function0;

public final class StudyGuidesViewModelProvider implements Function0 {
    public final StudyGuidesViewModel viewModel;
    public final int index;
    /**
     * The index is not range-checked; values outside 0 to 5 are still valid and select the
     * dispatchers branch.
     */
    public StudyGuidesViewModelProvider(StudyGuidesViewModel viewModel, int index) {
        this.viewModel = viewModel;
        this.index = index;
    }
    @Override
    public final Object invoke() {
        // Each branch reads the static field first, which triggers class initialization of StudyGuidesViewModel.
        switch (index) {
            // Mapping: 0 error handler, 1 resource provider, 2 study guides interactor, 3
            // analytics manager, 4 user manager, 5 router.
            case 0:
                StudyGuidesViewModel studyGuidesViewModel0 = viewModel;
                int i0 = StudyGuidesViewModel.STABILITY;
                return studyGuidesViewModel0.getEntryPoint().errorHandler();
            case 1:
                StudyGuidesViewModel studyGuidesViewModel1 = viewModel;
                int i1 = StudyGuidesViewModel.STABILITY;
                return studyGuidesViewModel1.getEntryPoint().resourceProvider();
            case 2:
                StudyGuidesViewModel viewModel2 = viewModel;
                int delegation2 = StudyGuidesViewModel.STABILITY;
                StudyGuidesInteractor interactor = viewModel2.getEntryPoint().studyGuidesInteractor();
                // The interactor goes to CommonViewModel.attachInteractor with this view model
                // before being returned, so the step repeats on every call with index 2 and the
                // caller only gets it afterwards.
                CommonViewModel.attachInteractor(viewModel2, interactor);
                return interactor;
            case 3:
                StudyGuidesViewModel studyGuidesViewModel3 = viewModel;
                int i3 = StudyGuidesViewModel.STABILITY;
                return studyGuidesViewModel3.getEntryPoint().analyticsManager();
            case 4:
                StudyGuidesViewModel studyGuidesViewModel4 = viewModel;
                int i4 = StudyGuidesViewModel.STABILITY;
                return studyGuidesViewModel4.getEntryPoint().userManager();
            case 5:
                StudyGuidesViewModel studyGuidesViewModel5 = viewModel;
                int i5 = StudyGuidesViewModel.STABILITY;
                return studyGuidesViewModel5.getEntryPoint().router();
            // Catches every index other than 0 to 5, for example 6 or -1, and returns the entry
            // point's dispatchers.
            default:
                StudyGuidesViewModel studyGuidesViewModel6 = viewModel;
                int i6 = StudyGuidesViewModel.STABILITY;
                return studyGuidesViewModel6.getEntryPoint().dispatchers();
        }
    }
}
