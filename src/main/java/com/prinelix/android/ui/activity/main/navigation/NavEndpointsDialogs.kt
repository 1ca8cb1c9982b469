/*
 * Groups the NavEndpoint values that the dialog navigation graph uses as companion constants, so
 * callers reach them as NavEndpointsDialogs.x. Each constant is the same NavEndpoint value under a
 * dialog-scoped name, and the class itself adds nothing to ComposeRouter.
 */
package com.prinelix.android.ui.activity.main.navigation

import com.prinelix.android.ui.common.utils.ComposeRouter
import com.prinelix.android.ui.common.utils.NavEndpoint

internal class NavEndpointsDialogs : ComposeRouter() {

    companion object {

        /**
         * NavigationDialogs uses this route as the dialogs NavHost start destination and also
         * passes it to NavGraphRegistrar as endpointDialogRoute.
         */
        val emptyCompose = NavEndpoint.EMPTY_COMPOSE
        val myQr: NavEndpoint = NavEndpoint.MY_QR
        val friendsFromContacts: NavEndpoint = NavEndpoint.FRIENDS_FROM_CONTACTS
        val instructionDialog: NavEndpoint = NavEndpoint.INSTRUCTION_DIALOG
        val firstStreakDialog: NavEndpoint = NavEndpoint.FIRST_STREAK_DIALOG
        val rateUsDialog: NavEndpoint = NavEndpoint.RATE_US_DIALOG
        val graduationDialog: NavEndpoint = NavEndpoint.GRADUATION_DIALOG
        val changeGradeDialog: NavEndpoint = NavEndpoint.CHANGE_GRADE_DIALOG
        val messageInputDialog: NavEndpoint = NavEndpoint.MESSAGE_INPUT_DIALOG
        val purchaseSuccess: NavEndpoint = NavEndpoint.PURCHASE_SUCCESS
    }
}
