/*
 * Implements Function0 so that one class can serve as several lazy initializers, each instance
 * fixed to one service by its id. Ids 3 and 4 also tie the returned interactor to the view model
 * before handing it out.
 */
package com.prinelix.android.ui.screens.teacherProfile.presentation;

import com.prinelix.android.arch.domain.interactor.CommonInteractor;
import com.prinelix.android.arch.presentation.CommonViewModel;
import com.prinelix.android.ui.screens.teacherProfile.domain.interactor.TeacherProfileInteractor;

import kotlin.jvm.functions.Function0;

/**
 * Lazily resolves one of the view model's dependencies from its service locator; {@code id} selects which one.
 */
public final class ServiceLazyInitializer implements Function0 {
    /**
     * Fixed at construction; it decides on every invoke call which service is fetched.
     */
    public final int id;
    public final TeacherProfileViewModel viewModel;

    public ServiceLazyInitializer(TeacherProfileViewModel teacherProfileViewModel, int i) {
        this.id = i;
        this.viewModel = teacherProfileViewModel;
    }

    @Override
    public final Object invoke() {
        TeacherProfileViewModel model = this.viewModel;
        switch (this.id) {
            case 0:
                return model.getServiceLocator().getResourceProvider();
            case 1:
                return model.getServiceLocator().getUserRepository();
            case 2:
                return model.getServiceLocator().getDispatchers();
            case 3: {
                CommonInteractor interactor = model.getServiceLocator().getCommonInteractor();
                // Binds the interactor to the model, then sets active to false, so the caller
                // always gets an inactive interactor.
                model.bindInteractor(interactor);
                interactor.active = false;
                return interactor;
            }
            case 4: {
                TeacherProfileInteractor interactor = model.getServiceLocator().getTeacherProfileInteractor();
                // The teacher-profile interactor is attached through the static CommonViewModel
                // helper rather than bindInteractor, and its active flag is left as it is.
                CommonViewModel.attachInteractor(model, interactor);
                return interactor;
            }
            case 5:
                return model.getServiceLocator().getAnalytics();
            default:
                // Any id other than 0 to 5, negative ones included, returns the router, so an
                // unexpected id never throws here.
                return model.getServiceLocator().getRouter();
        }
    }
}
