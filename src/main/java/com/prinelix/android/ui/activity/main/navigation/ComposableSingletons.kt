/*
 * Builds the Compose content for the navigation dialog, bottom-sheet and empty destinations, each
 * as a lambda held in a field. Most destinations come in up to three layers: a content lambda that
 * wraps its view model in a remembered provider and passes it to the screen composable; a
 * screen lambda that gets the view model with hiltViewModel and hands both to UULAComposeScreen;
 * and, for some, a dialog lambda that first calls setDimBackground and then setDialogFullScreen.
 * Because the lambdas live in fields of a singleton, the same instance is passed every time a
 * destination is composed.
 */
package com.prinelix.android.ui.activity.main.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.prinelix.android.arch.presentation.UULAComposeScreen
import com.prinelix.android.arch.utils.ext.setDimBackground
import com.prinelix.android.ui.dialogs.changeGrade.presentation.ChangeGradeScreen
import com.prinelix.android.ui.dialogs.changeGrade.presentation.ChangeGradeViewModel
import com.prinelix.android.ui.dialogs.firstStreak.presentation.FirstStreakDialog
import com.prinelix.android.ui.dialogs.firstStreak.presentation.FirstStreakViewModel
import com.prinelix.android.ui.dialogs.friendsFromContactsList.presentation.FriendsFromContactsScreen
import com.prinelix.android.ui.dialogs.friendsFromContactsList.presentation.FriendsFromContactsViewModel
import com.prinelix.android.ui.dialogs.graduation.presentation.GraduationScreen
import com.prinelix.android.ui.dialogs.graduation.presentation.GraduationViewModel
import com.prinelix.android.ui.dialogs.instruction.presentation.InstructionDialog
import com.prinelix.android.ui.dialogs.messageInput.presentationOld.MessageInputScreen
import com.prinelix.android.ui.dialogs.messageInput.presentationOld.MessageInputViewModel
import com.prinelix.android.ui.dialogs.myQR.presentation.MyQRBottomSheet
import com.prinelix.android.ui.dialogs.myQR.presentation.MyQRViewModel
import com.prinelix.android.ui.dialogs.rateUsDialog.presentation.RateUsDialog
import com.prinelix.android.ui.dialogs.rateUsDialog.presentation.RateUsViewModel
import com.prinelix.android.ui.screens.instruction.presentation.InstructionDialogViewModel
import com.prinelix.android.ui.screens.purchase.success.presentation.PurchaseSuccessScreen
import com.prinelix.android.ui.screens.purchase.success.presentation.PurchaseSuccessViewModel

/**
 * Holds every lambda as a property of a Kotlin object, so each one is created once, when the
 * object is first accessed, and then shared.
 */
internal object ComposableSingletons {
    // Shared composable contents of the navigation dialog destinations.
    object NavigationDialogsKt {
        /**
         * Draws a Box with an empty Modifier and no children, so a destination using it shows
         * nothing and takes no size of its own. Its AnimatedContentScope receiver matches the
         * content type that navigation-compose expects for composable destinations.
         */
        @JvmField
        val emptyDestinationContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { navBackStackEntry ->
            Box(modifier = Modifier) {}
        }

        /**
         * remember keyed on the view model keeps one provider across recompositions and
         * builds a new one only when a different view model instance arrives; the provider
         * returns that view model.
         */
        @JvmField
        val myQrContent: @Composable (MyQRViewModel) -> Unit = { myQRViewModel ->
            val switchInvoker = remember(myQRViewModel) { { myQRViewModel } }
            MyQRBottomSheet(switchInvoker)
        }

        /**
         * Inside a NavHost destination, hiltViewModel resolves against the current back-stack
         * entry, so the view model lasts as long as that entry, not as long as this lambda.
         */
        @JvmField
        val myQrScreen: @Composable () -> Unit = {
            UULAComposeScreen(
                myQrContent,
                hiltViewModel<MyQRViewModel>(),
                withLoader = false,
            )
        }

        /**
         * The back-stack entry is not read. Dimming is requested before the full-screen wrapper
         * gets the screen lambda, and the friends-from-contacts dialog uses the same order.
         */
        @JvmField
        val myQrDialog: @Composable (NavBackStackEntry) -> Unit = { it ->
            setDimBackground();
            setDialogFullScreen(myQrScreen)
        }

        /**
         * Same layering as the QR code destination, with its own view model type and integer.
         */
        @JvmField
        val friendsFromContactsContent: @Composable (FriendsFromContactsViewModel) -> Unit = { friendsFromContactsViewModel ->
            val switchInvoker = remember(friendsFromContactsViewModel) { { friendsFromContactsViewModel } }
            FriendsFromContactsScreen(switchInvoker)
        }

        @JvmField
        val friendsFromContactsScreen: @Composable () -> Unit = {
            UULAComposeScreen(
                friendsFromContactsContent,
                hiltViewModel<FriendsFromContactsViewModel>(),
                withLoader = false,
            )
        }

        @JvmField
        val friendsFromContactsDialog: @Composable (NavBackStackEntry) -> Unit = { it ->
            setDimBackground();
            setDialogFullScreen(friendsFromContactsScreen)
        }

        /**
         * The instruction destination has no separate screen field; its dialog lambda calls
         * UULAComposeScreen directly.
         */
        @JvmField
        val instructionContent: @Composable (InstructionDialogViewModel) -> Unit = { instructionDialogViewModel ->
            val switchInvoker = remember(instructionDialogViewModel) { { instructionDialogViewModel } }
            InstructionDialog(switchInvoker)
        }

        /**
         * Unlike the QR code and friends-from-contacts dialogs, this lambda calls neither
         * setDimBackground nor setDialogFullScreen. The rate-us, change-grade and message-input
         * dialogs follow this same direct pattern.
         */
        @JvmField
        val instructionDialog: @Composable (NavBackStackEntry) -> Unit = { it ->
            UULAComposeScreen(
                instructionContent,
                hiltViewModel<InstructionDialogViewModel>(),
                withLoader = false,
            )
        }

        @JvmField
        val firstStreakContent: @Composable (FirstStreakViewModel) -> Unit = { firstStreakViewModel ->
            val switchInvoker = remember(firstStreakViewModel) { { firstStreakViewModel } }
            FirstStreakDialog(switchInvoker)
        }

        /**
         * Passes only two arguments to UULAComposeScreen, so it keeps the loader, which the other
         * screens here turn off with withLoader = false.
         */
        @JvmField
        val firstStreakDialog: @Composable (NavBackStackEntry) -> Unit = { it ->
            UULAComposeScreen(
                firstStreakContent,
                hiltViewModel<FirstStreakViewModel>(),
            )
        }

        @JvmField
        val rateUsContent: @Composable (RateUsViewModel) -> Unit = { rateUsViewModel ->
            val switchInvoker = remember(rateUsViewModel) { { rateUsViewModel } }
            RateUsDialog(switchInvoker)
        }

        @JvmField
        val rateUsDialog: @Composable (NavBackStackEntry) -> Unit = { it ->
            UULAComposeScreen(
                rateUsContent,
                hiltViewModel<RateUsViewModel>(),
                withLoader = false,
            )
        }

        @JvmField
        val graduationContent: @Composable (GraduationViewModel) -> Unit = { graduationViewModel ->
            val switchInvoker = remember(graduationViewModel) { { graduationViewModel } }
            GraduationScreen(switchInvoker)
        }

        /**
         * The graduation screen, like the first-streak dialog, relies on UULAComposeScreen's
         * defaults for its remaining parameters.
         */
        @JvmField
        val graduationScreen: @Composable () -> Unit = {
            UULAComposeScreen(
                graduationContent,
                hiltViewModel<GraduationViewModel>(),
            )
        }

        /**
         * Wraps the screen in setDialogFullScreen without calling setDimBackground first, unlike
         * the QR code and friends-from-contacts dialogs.
         */
        @JvmField
        val graduationDialog: @Composable (NavBackStackEntry) -> Unit = { it ->
            setDialogFullScreen(graduationScreen)
        }

        @JvmField
        val changeGradeContent: @Composable (ChangeGradeViewModel) -> Unit = { changeGradeViewModel ->
            val switchInvoker = remember(changeGradeViewModel) { { changeGradeViewModel } }
            ChangeGradeScreen(switchInvoker)
        }

        @JvmField
        val changeGradeDialog: @Composable (NavBackStackEntry) -> Unit = { it ->
            UULAComposeScreen(
                changeGradeContent,
                hiltViewModel<ChangeGradeViewModel>(),
                withLoader = false,
            )
        }

        @JvmField
        val messageInputContent: @Composable (MessageInputViewModel) -> Unit = { messageInputViewModel ->
            val switchInvoker = remember(messageInputViewModel) { { messageInputViewModel } }
            MessageInputScreen(switchInvoker)
        }

        @JvmField
        val messageInputDialog: @Composable (NavBackStackEntry) -> Unit = { it ->
            UULAComposeScreen(
                messageInputContent,
                hiltViewModel<MessageInputViewModel>(),
                withLoader = false,
            )
        }

        @JvmField
        val purchaseSuccessContent: @Composable (PurchaseSuccessViewModel) -> Unit = { purchaseSuccessViewModel ->
            val switchInvoker = remember(purchaseSuccessViewModel) { { purchaseSuccessViewModel } }
            PurchaseSuccessScreen(switchInvoker)
        }

        /**
         * Takes an AnimatedContentScope receiver like the empty destination, not the plain
         * back-stack-entry signature of the dialog lambdas. Its content is built the same way as
         * the dialog screens, with the view model obtained inline and withLoader = false.
         */
        @JvmField
        val purchaseSuccessBottomSheet: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { navBackStackEntry ->
            UULAComposeScreen(
                purchaseSuccessContent,
                hiltViewModel<PurchaseSuccessViewModel>(),
                withLoader = false,
            )
        }
    }
}
