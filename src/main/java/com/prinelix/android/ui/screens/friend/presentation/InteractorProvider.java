/*
 * Supplies one dependency of a FriendProfileViewModel on demand, chosen by caseIndex and read from
 * the model's entry point when invoke runs. Indices 0 to 3 and 7 return entry point values
 * unchanged. Indices 4, 5, 6 and the default branch return interactors only after binding each one
 * to the model through CommonViewModel.bindInteractor.
 */
package com.prinelix.android.ui.screens.friend.presentation;

import com.prinelix.android.arch.presentation.CommonViewModel;
import com.prinelix.android.ui.screens.friend.domain.interactor.FriendInteractor;
import com.prinelix.android.ui.screens.friend.domain.interactor.RemoveFriendInteractor;
import com.prinelix.android.ui.screens.friend.domain.interactor.UpdateActivityVisibilityInteractor;
import com.prinelix.android.ui.screens.profile.statisticsOld.domain.interactor.StatisticsInteractor;

import kotlin.jvm.functions.Function0;

/**
 * Lazily resolves a dependency of the view model; interactors are bound to the view model.
 */
public final class InteractorProvider implements Function0 {
    public final int caseIndex;
    public final FriendProfileViewModel model;

    public InteractorProvider(FriendProfileViewModel model, int caseIndex) {
        this.caseIndex = caseIndex;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                return model.entryPoint().analytics();
            case 1:
                return model.entryPoint().splitCourses();
            case 2:
                return model.entryPoint().goalsInformation();
            case 3:
                return model.entryPoint().main();
            case 4: {
                FriendInteractor interactor = model.entryPoint().friendInteractor();
                // Binding happens before the return, so the caller always receives an interactor
                // already attached to this model. Each invoke repeats both the lookup and the
                // binding.
                CommonViewModel.bindInteractor(model, interactor);
                return interactor;
            }
            case 5: {
                RemoveFriendInteractor interactor = model.entryPoint().removeFriendInteractor();
                CommonViewModel.bindInteractor(model, interactor);
                return interactor;
            }
            case 6: {
                UpdateActivityVisibilityInteractor interactor = model.entryPoint().updateActivityVisibilityInteractor();
                CommonViewModel.bindInteractor(model, interactor);
                return interactor;
            }
            case 7:
                return model.entryPoint().home();
            // Any index not listed above, for example 8 or -1, returns the StatisticsInteractor,
            // bound like the others.
            default: {
                StatisticsInteractor interactor = model.entryPoint().statisticsInteractor();
                CommonViewModel.bindInteractor(model, interactor);
                return interactor;
            }
        }
    }
}
