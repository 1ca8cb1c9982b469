/*
 * Supplies UserQRController's dependencies lazily as a Kotlin Function0, with the integer selector
 * fixed at construction choosing which one invoke() returns. Every call fetches from the
 * controller's entry point again and caches nothing. The two interactor cases also register their
 * result with the controller. The feature-flag case reads the controller's featureController on
 * each call, so the flag's state at call time decides the result.
 */
package com.prinelix.android.ui.controllers.userQR.presentation;

import com.prinelix.android.controller.featureController.IFeatureController;
import com.prinelix.android.controller.featureController.dto.Feature;
import com.prinelix.android.ui.controllers.userQR.domain.interactors.StudentByQrCodeInteractor;
import com.prinelix.android.ui.screens.friend.domain.interactor.FriendInteractor;

import kotlin.jvm.functions.Function0;

public final class UserQRDependencyProvider implements Function0<Object> {
    public final UserQRController controller;
    public final int selector;

    public UserQRDependencyProvider(UserQRController controller, int selector) {
        this.selector = selector;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 to 3 have their own cases. Every other value falls to default, including 4,
        // negatives and anything larger.
        switch (selector) {
            case 0:
                UserQRController userQRController = controller;
                StudentByQrCodeInteractor studentInteractor = userQRController.getEntryPoint().studentByQrCodeInteractor();
                // The interactor is handed to the controller through addInteractor before it is
                // returned, so each invoke() registers one more instance.
                userQRController.addInteractor(studentInteractor);
                return studentInteractor;
            case 1:
                UserQRController userQRController2 = controller;
                FriendInteractor friendInteractor = userQRController2.getEntryPoint().friendInteractor();
                // Registered with the controller just as in case 0; calling twice registers two
                // interactors.
                userQRController2.addInteractor(friendInteractor);
                return friendInteractor;
            case 2:
                return controller.getEntryPoint().userQrDependency();
            case 3:
                return controller.getEntryPoint().communityDependency();
            default:
                // The migrated community dependency is used only while the migration feature is enabled
                return ((IFeatureController) controller.featureController.getValue()).isEnabled(Feature.COMMUNITY_MIGRATION) ? controller.getEntryPoint().migratedCommunityDependency() : controller.getEntryPoint().communityDependency();
        }
    }
}
