/*
 * Builds the profile screen: it draws a toolbar with an overflow menu, then either the user's
 * profile details or a shimmering placeholder. ProfileScreen reports the screen opening to
 * analytics once and passes a lazy view-state getter and the view model's event handler to
 * ProfileContent. Child composables read the state flows from that getter and send every user
 * action back as a ProfileUIEvent through the same callback. The placeholder keeps the same
 * padding and block order as the details so the layout does not jump when data arrives.
 */
package com.prinelix.android.ui.screens.profile.profileScreen.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.SpacingL
import com.prinelix.android.ui.common.widjets.compose.SpacingM
import com.prinelix.android.ui.common.widjets.compose.SpacingS
import com.prinelix.android.ui.common.widjets.compose.SpacingXl
import com.prinelix.android.ui.common.widjets.compose.SpacingXs
import com.prinelix.android.ui.common.widjets.compose.UULATextView
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.tabletContentMaxWidth
import com.prinelix.android.ui.common.widjets.compose.buttons.UULAButtonLarge
import com.prinelix.android.ui.common.widjets.compose.toolbar.DefaultToolbarHeight
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarTitle
import com.prinelix.android.ui.dialogs.popup.domain.dto.UULAPopUpMenuItem
import com.prinelix.android.ui.dialogs.tooltip.compose.AnchorEdge
import com.prinelix.android.ui.dialogs.tooltip.compose.EdgePosition
import com.prinelix.android.ui.dialogs.tooltip.compose.UULATooltipItems
import com.prinelix.android.ui.dialogs.tooltip.compose.defaultTooltipStyle
import com.prinelix.android.ui.screens.profile.profileScreen.domain.dto.ProfileUIEvent
import com.prinelix.android.ui.screens.profile.profileScreen.domain.dto.UserInfoItem
import com.prinelix.android.ui.screens.profile.profileScreen.presentation.components.CommunitySettingsItem
import com.prinelix.android.ui.screens.profile.profileScreen.presentation.components.CustomerCareItem
import com.prinelix.android.ui.screens.profile.profileScreen.presentation.components.LanguageItem
import com.prinelix.android.ui.screens.profile.profileScreen.presentation.components.NotificationsItem
import com.prinelix.android.ui.screens.profile.profileScreen.presentation.components.PurchaseAndAddressItems
import com.prinelix.android.ui.screens.profile.profileScreen.presentation.components.SkeletonAvatarItem
import com.prinelix.android.ui.screens.profile.profileScreen.presentation.components.SkeletonProfileItems
import com.prinelix.android.ui.screens.profile.profileScreen.presentation.components.UserInfoRow
import com.prinelix.android.ui.screens.profile.profileScreen.presentation.components.UserInfoSkeleton
import com.valentinilk.shimmer.shimmer

@Composable
fun ProfileScreen(viewModel: () -> ProfileViewModel) {
  // Keyed on Unit, so the analytics call runs once each time the screen enters composition, not on
  // every recomposition.
  LaunchedEffect(Unit) { viewModel().analyticsController.trackProfileOpen() }
  // The state is passed as a lambda, so ProfileContent reads the flows itself and the view model
  // is only reached when needed.
  ProfileContent(viewState = { viewModel().viewState }, onUIEvent = viewModel()::onUIEvent)
}

@Composable
fun ProfileContent(viewState: () -> ProfileViewState, onUIEvent: (ProfileUIEvent) -> Unit) {
  // Both flows are collected here, so a change to either one recomposes the whole toolbar-and-body
  // column.
  val userInfo by viewState().userInfo.collectAsState()
  val isBackVisible by viewState().isBackVisible.collectAsState()

  Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
    ProfileToolbar(isBackVisible, onUIEvent)

    Box(modifier = Modifier.tabletContentMaxWidth()) {
      // Details are shown only when the user info is non-null and has both an avatar and a phone.
      // For example, a loaded user whose phone is still null keeps the shimmer placeholder on
      // screen.
      userInfo?.takeUnless { it.avatar == null || it.phone == null }?.let { user ->
        ProfileDetails(user, viewState, onUIEvent)
      } ?: run { ProfileLoadingPlaceholder() }
    }
  }
}

@Composable
fun ProfileLoadingPlaceholder() {
  Column(modifier = Modifier.shimmer(), horizontalAlignment = Alignment.CenterHorizontally) {
    Column(
      modifier = contentPadding(),
      verticalArrangement = Arrangement.spacedBy(SpacingM),
    ) {
      // The order matches ProfileDetails: user info, account items, then three generic blocks for
      // the remaining sections.
      UserInfoSkeleton()
      SkeletonProfileItems()
      SkeletonAvatarItem()
      SkeletonAvatarItem()
      SkeletonAvatarItem()
    }

    // Logout button
    Box(
      modifier =
        Modifier.padding(top = SpacingXl)
          .width(118.dp)
          .height(48.dp)
          .roundedBackground(Colors.BackgroundElevation2.value, Radius.RADIUS_FULL)
    )

    // Version
    Box(
      modifier =
        Modifier.padding(top = SpacingM)
          .width(120.dp)
          .height(28.dp)
          .roundedBackground(Colors.BackgroundElevation2.value, Radius.RADIUS_X1)
    )
  }
}

@Composable
fun ProfileToolbar(isBackVisible: Boolean, onUIEvent: (ProfileUIEvent) -> Unit) {
  // Menu visibility is local UI state. It is not stored in the view model, so it resets when this
  // composable leaves composition.
  var menuShow by remember { mutableStateOf(false) }
  // Remembered without keys, so the same button instance is reused across recompositions. Its
  // click only flips menuShow to true.
  val menuButton = remember {
    ToolbarButton.ImageButton(iconRes = R.drawable.ic_more, onClick = { menuShow = true })
  }

  Box {
    // Above statistics, the toolbar has a back button and a small title. Otherwise it has no left
    // button and a medium title. The overflow button is shared by both.
    if (isBackVisible)
      UULAToolbar(
        startButton = ToolbarButton.defaultImageButton { onUIEvent(ProfileUIEvent.BackPressed) },
        title = ToolbarTitle.SmallTitle(text = stringResource(R.string.toolbar_profile_title)),
        endButton = menuButton,
      )
    else
      UULAToolbar(
        title =
          ToolbarTitle.MediumTitle(text = stringResource(R.string.toolbar_profile_title)),
        endButton = menuButton,
      )

    // Anchor for the tooltip menu, placed over the right toolbar button
    Box(
      modifier =
        Modifier.align(Alignment.CenterEnd)
          .padding(horizontal = SpacingS)
          .size(DefaultToolbarHeight / 2)
    ) {
      // The popup exists only while menuShow is true. Its dismiss callback sets it back to false,
      // which removes the popup from composition.
      if (menuShow) {
        ProfileTooltipMenu(
          onDismiss = { menuShow = false },
          onItemClick = { onUIEvent(ProfileUIEvent.ProfileSettingsClicked) },
        )
      }
    }
  }
}

@Composable
fun ProfileTooltipMenu(onDismiss: () -> Unit, onItemClick: () -> Unit) {
  // The tooltip hangs from the bottom edge of the anchor box and has zero screen padding, so it
  // can reach the screen edge.
  UULATooltipItems(
    anchorEdge = AnchorEdge.Bottom,
    style = defaultTooltipStyle(PaddingValues(0.dp)),
    edgePosition = remember { EdgePosition(offset = 1f, bias = (-6).dp) },
    onDismiss = onDismiss,
    items =
      remember {
        // Remembered without keys, so the list keeps the onItemClick captured on the first
        // composition, even if a later recomposition passes a different lambda.
        mutableStateListOf(
          UULAPopUpMenuItem(
            startIconDrawableRes = R.drawable.ic_settings,
            itemTextRes = R.string.menu_item_settings,
            onClickAction = { onItemClick() },
          )
        )
      },
  )
}

@Composable
fun ProfileDetails(
  user: UserInfoItem,
  viewState: () -> ProfileViewState,
  onUIEvent: (ProfileUIEvent) -> Unit,
) {
  // These flows are collected inside ProfileDetails, so their changes recompose this section only
  // and not ProfileContent.
  val isAddressVisible by viewState().isAddressVisible.collectAsState()
  val isCommunityVisible by viewState().isCommunityVisible.collectAsState()
  val language by viewState().language.collectAsState()
  val version by viewState().appVersion.collectAsState()

  // The scroll state is remembered, so the scroll position survives recomposition while this
  // composable stays on screen.
  Column(
    modifier = Modifier.verticalScroll(rememberScrollState()),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    Column(
      modifier = contentPadding(),
      verticalArrangement = Arrangement.spacedBy(SpacingM),
    ) {
      UserInfoRow(user, onUIEvent)
      PurchaseAndAddressItems(isAddressVisible, onUIEvent)
      // The community row is omitted entirely, not just hidden, when the flag is false, and the
      // spacedBy gap goes with it.
      if (isCommunityVisible) CommunitySettingsItem(onUIEvent)
      NotificationsItem(onUIEvent)
      // The language row appears only once a language value is present. A null language leaves it
      // out.
      language?.let { LanguageItem(it, onUIEvent) }
      CustomerCareItem(onUIEvent)
    }

    // Keyed on onUIEvent, so the click lambda is rebuilt only when the handler changes, which
    // keeps the button's parameters stable.
    val onLogoutClicked = remember(onUIEvent) { { onUIEvent(ProfileUIEvent.LogoutClicked) } }
    UULAButtonLarge(
      text = stringResource(R.string.button_logout),
      modifier = Modifier.padding(top = SpacingXl).testTag("logout_button"),
      onClick = onLogoutClicked,
    )

    // The test tags on the logout button and on this text let UI tests find them by tag.
    UULATextView(
      version,
      FontStyle.BODY_REGULAR,
      modifier = Modifier.padding(top = SpacingM).testTag("app_version"),
      color = Colors.TextBasicSecondary,
    )
    // Bottom spacer adds room below the version text at the end of the scrollable content.
    Spacer(modifier = Modifier.size(SpacingXl))
  }
}

/**
 * Shared by the placeholder and the details so both use the same insets. Tablets get the larger
 * top padding, and the horizontal padding is the same everywhere.
 */
@Composable
fun contentPadding(): Modifier =
  Modifier.padding(top = if (isTablet()) SpacingL else SpacingXs).padding(horizontal = SpacingS)

@Preview
@Composable
private fun ProfileScreenPreview() {
  // The preview uses a default-constructed ProfileViewState, so it shows whichever branch the
  // default state selects.
  ProfileContent(viewState = { ProfileViewState() }, onUIEvent = {})
}
