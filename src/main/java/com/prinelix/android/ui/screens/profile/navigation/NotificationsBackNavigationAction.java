/*
 * Packages a view model and an integer tag as a Kotlin Function0 so one class can serve several
 * callbacks. Each invoke call branches on the tag. The navigating branch reads the view model's
 * navigationController at call time, not at construction, so it always uses whichever controller
 * the view model holds then.
 */
package com.prinelix.android.ui.screens.profile.navigation;

import androidx.navigation.NavHostController;

import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;
import com.prinelix.android.ui.controllers.navigation.presentation.IBaseNavigationController;
import com.prinelix.android.ui.screens.profile.notifications.presentation.NotificationsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shared lambda for the notifications screen: {@code classId} 0 supplies the view model,
 * any other value navigates back.
 */
public final class NotificationsBackNavigationAction implements Function0 {
    public final int classId;
    public final NotificationsViewModel viewModel;

    /**
     * The tag is the second parameter. Any value other than 0 gives the navigating behaviour, so 1
     * and 7 act alike.
     */
    public NotificationsBackNavigationAction(NotificationsViewModel notificationsViewModel, int i) {
        this.classId = i;
        this.viewModel = notificationsViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return this.viewModel;
            default:
                IBaseNavigationController iBaseNavigationController = this.viewModel.navigationController;
                // A null navigationController fails this instanceof test and then throws
                // NullPointerException on the navigateBack call.
                if (!(iBaseNavigationController instanceof NavHostController)) {
                    iBaseNavigationController.navigateBack();
                } else {
                    // Instrumented back navigation for NavHostController instances
                    NavigationController.popBackStack((NavHostController) iBaseNavigationController);
                }
                // Both navigation paths return Unit, so the caller cannot tell which path ran.
                return Unit.INSTANCE;
        }
    }
}
