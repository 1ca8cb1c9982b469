/*
 * Function0 that fetches one of four dependencies from the view model's entry point, chosen by
 * kind: 0, 1 and 2 map to the first, second and third dependency, and any other value maps to the
 * fourth. Every call reads entryPoint.getValue() again and casts the result, so the object
 * returned is whatever that entry point yields at call time. Reading Companion has no effect on
 * the result.
 */
package com.prinelix.android.ui.screens.studentByQr.presentation;

import kotlin.jvm.functions.Function0;

public final class StudentByQrEntryPointLambda implements Function0 {
    public final int kind;
    public final StudentByQrViewModel viewModel;

    public StudentByQrEntryPointLambda(StudentByQrViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                StudentByQrViewModel.Companion companion = StudentByQrViewModel.Companion;
                return ((StudentByQrViewModelEntryPoint) this.viewModel.entryPoint.getValue()).firstDependency();
            }
            case 1: {
                StudentByQrViewModel.Companion companion = StudentByQrViewModel.Companion;
                return ((StudentByQrViewModelEntryPoint) this.viewModel.entryPoint.getValue()).secondDependency();
            }
            case 2: {
                StudentByQrViewModel.Companion companion = StudentByQrViewModel.Companion;
                return ((StudentByQrViewModelEntryPoint) this.viewModel.entryPoint.getValue()).thirdDependency();
            }
            // Any kind other than 0, 1 or 2, negative numbers included, lands here and returns the
            // fourth dependency.
            default: {
                StudentByQrViewModel.Companion companion = StudentByQrViewModel.Companion;
                return ((StudentByQrViewModelEntryPoint) this.viewModel.entryPoint.getValue()).fourthDependency();
            }
        }
    }
}
