/*
 * Renders the friends-from-contacts dialog and drives the READ_CONTACTS permission request.
 * FriendsFromContactsScreen collects the view model's screen state, asks for the permission once
 * on entry and sends each outcome back as a UI event. FriendsFromContactsContent then picks a
 * bottom sheet for the current state. Backdrop taps and the permission sheet's dismiss call
 * viewModel().dismiss(); the list sheet collapses on the view model's errorEvents. The view model
 * is reached through a lambda that is invoked again at each use.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.prinelix.android.ui.dialogs.friendsFromContactsList.presentation

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.prinelix.android.arch.utils.ext.findActivity
import com.prinelix.android.arch.utils.ext.hasPermission
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.snackbar.UULASnackbar
import com.prinelix.android.ui.dialogs.friendsFromContactsList.domain.dto.FriendsFromContactsScreenState
import com.prinelix.android.ui.dialogs.friendsFromContactsList.domain.dto.FriendsFromContactsUIEvent
import com.prinelix.android.ui.dialogs.friendsFromContactsList.presentation.components.ContactsListBottomSheet
import com.prinelix.android.ui.dialogs.friendsFromContactsList.presentation.components.ContactsPermissionBottomSheet
import kotlinx.coroutines.flow.Flow

@Composable
internal fun FriendsFromContactsContent(
    state: FriendsFromContactsScreenState,
    onDismiss: () -> Unit,
    hideBottomSheetEvent: () -> Flow<Unit>,
    onEvent: (FriendsFromContactsUIEvent) -> Unit
) {
    val context = LocalContext.current
    // Used only for the rationale check when the explanation sheet reports a refusal.
    val activity = context.findActivity()

    when (state) {
        is FriendsFromContactsScreenState.PermissionExplanation -> ContactsPermissionBottomSheet(
            onContinueClick = { onEvent(FriendsFromContactsUIEvent.PermissionRequested) },
            onPermissionResult = { isGranted ->
                if (isGranted) {
                    onEvent(FriendsFromContactsUIEvent.PermissionGranted)
                } else {
                    onEvent(
                        FriendsFromContactsUIEvent.PermissionDenied(
                            shouldShowRationale = activity.shouldShowRequestPermissionRationale(
                                Manifest.permission.READ_CONTACTS
                            )
                        )
                    )
                }
            },
            onDismiss = onDismiss
        )

        is FriendsFromContactsScreenState.PermissionRequest -> Box(
            contentAlignment = Alignment.Center
        ) { }

        is FriendsFromContactsScreenState.ContactsList -> ContactsListBottomSheet(
            state = state,
            hideBottomSheetEvent = hideBottomSheetEvent,
            onUIEvent = onEvent
        )
    }
}

@Composable
fun FriendsFromContactsScreen(
    viewModel: () -> FriendsFromContactsViewModel,
) {
    val context = LocalContext.current
    val activity = context.findActivity()

    // The system result is reported as PermissionGranted, or as PermissionDenied with the
    // rationale flag, the same way the explanation sheet reports it.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        viewModel().onUIEvent(
            if (isGranted) FriendsFromContactsUIEvent.PermissionGranted
            else FriendsFromContactsUIEvent.PermissionDenied(
                shouldShowRationale = activity.shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS)
            )
        )
    }

    val state by viewModel().viewState.screenState.collectAsState()

    // Runs once: reports a denied permission or asks for it.
    LaunchedEffect(Unit) {
        when {
            // When this check is true, the request is not launched and the denial is reported at
            // once with settings flagged.
            activity.shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS) -> {
                viewModel().onUIEvent(FriendsFromContactsUIEvent.PermissionDenied(shouldShowRationale = true))
            }

            else -> {
                // PermissionRequested is sent only when the permission is missing, but the
                // launcher below runs in both cases, and its callback then reports the result.
                if (!activity.hasPermission(Manifest.permission.READ_CONTACTS)) {
                    viewModel().onUIEvent(FriendsFromContactsUIEvent.PermissionRequested)
                }

                launcher.launch(Manifest.permission.READ_CONTACTS)
            }
        }
    }

    Box(
        modifier = Modifier
            .statusBarsPadding()
            .navigationBarsPadding(),
        contentAlignment = Alignment.Center
    ) {
        // This is declared before the content, so it lies underneath and catches only taps that
        // fall outside the sheet.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickableWithoutRipple {
                    viewModel().dismiss()
                }
        )

        FriendsFromContactsContent(
            state = state,
            onDismiss = {
                viewModel().dismiss()
            },
            hideBottomSheetEvent = { viewModel().viewState.errorEvents },
            onEvent = viewModel()::onUIEvent
        )

        // As the last child, the snackbar draws above the sheet.
        UULASnackbar { viewModel().viewState.navigationEvents }
    }
}
