/*
 * Supplies CourseViewModel with its dependencies and its on-shown action through one Function0
 * whose stored kind picks the branch that invoke runs. Most kinds fetch one object from the view
 * model's component. Kinds 5 to 7 also register the fetched interactor with the view model, and
 * kind 0 starts a block and yields Unit. Each call reads getComponent() again, so nothing is
 * cached in this class.
 */
package com.prinelix.android.ui.screens.course.presentation;

import com.prinelix.android.arch.presentation.CommonViewModel;
import com.prinelix.android.ui.controllers.course.domain.interactor.CourseInteractor;
import com.prinelix.android.ui.controllers.course.domain.interactor.SaveFastTrackInteractor;
import com.prinelix.android.ui.screens.course.domain.interactor.TermInteractor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// One class for several lambdas of CourseViewModel; kind selects the body.
public final class CourseViewModelDispatcher implements Function0 {
    /**
     * Fixed at construction. The values 0 to 11 pick the named cases, and any other value,
     * negative included, falls through to the error handler branch.
     */
    public final int kind;
    public final CourseViewModel viewModel;

    public CourseViewModelDispatcher(CourseViewModel model, int i) {
        kind = i;
        viewModel = model;
    }

    @Override
    public final Object invoke() {
        CourseViewModel model = viewModel;
        switch (kind) {
            case 0:
                {
                    // Hands a new onScreenShown block, built from the view model and a null second
                    // argument, to CommonViewModel.launch, then returns Unit as the result of this
                    // kind.
                    CommonViewModel.launch(model, null, new CourseViewModel$onScreenShown$1$1(model, null), 3);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    return model.getComponent().getRouter();
                }
            case 2:
                {
                    return model.getComponent().getAnalytics();
                }
            case 3:
                {
                    return model.getComponent().getCourseRepository();
                }
            case 4:
                {
                    return model.getComponent().getResourceProvider();
                }
            case 5:
                {
                    CourseInteractor interactor = model.getComponent().getCourseInteractor();
                    // Registering before returning ties the interactor to this view model, as
                    // kinds 6 and 7 also do. The plain getter kinds skip this step.
                    CommonViewModel.registerInteractor(model, interactor);
                    return interactor;
                }
            case 6:
                {
                    TermInteractor interactor = model.getComponent().getTermInteractor();
                    CommonViewModel.registerInteractor(model, interactor);
                    return interactor;
                }
            case 7:
                {
                    SaveFastTrackInteractor interactor = model.getComponent().getSaveFastTrackInteractor();
                    CommonViewModel.registerInteractor(model, interactor);
                    return interactor;
                }
            case 8:
                {
                    return model.getComponent().getUserRepository();
                }
            case 9:
                {
                    return model.getComponent().getPreferences();
                }
            case 10:
                {
                    return model.getComponent().getEventBus();
                }
            case 11:
                {
                    return model.getComponent().getNetworkMonitor();
                }
            default:
                {
                    return model.getComponent().getErrorHandler();
                }
        }
    }
}
