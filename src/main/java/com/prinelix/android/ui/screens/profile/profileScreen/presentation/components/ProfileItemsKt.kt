/*
 * Compose building blocks for the profile screen's cards, each wrapped in the shared itemContainer
 * background. Most clickable cards forward one ProfileUIEvent to the caller's onUIEvent callback and
 * hold no state of their own. Several cards render through ProfileMenuItem, a 44dp row of icon,
 * title and optional trailing content. Skeleton composables reproduce those rows with grey shapes
 * of matching size, so the layout keeps its shape while data loads.
 */
package com.prinelix.android.ui.screens.profile.profileScreen.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.asyncImage.domain.dto.ImageData
import com.prinelix.android.ui.common.widjets.asyncImage.presentation.loadImageComposeWithErrorPlaceholder
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.StyledText
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.resolveFontTextStyle
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.spacingLarge
import com.prinelix.android.ui.common.widjets.compose.spacingMedium
import com.prinelix.android.ui.common.widjets.compose.spacingSmall
import com.prinelix.android.ui.common.widjets.compose.buttons.UULAButtonSmall
import com.prinelix.android.ui.screens.profile.profileScreen.domain.dto.UserInfoItem
import com.prinelix.android.ui.screens.profile.profileScreen.domain.dto.ProfileUIEvent

/**
 * One shared card holding the address and purchase rows. Each row has its own click handler, so a
 * tap on the gap between rows sends no event.
 */
@Composable
fun PurchaseAndAddressItems(
    showAddressMenu: Boolean,
    onUIEvent: (ProfileUIEvent) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .itemContainer(),
        verticalArrangement = Arrangement.spacedBy(spacingMedium),
        horizontalAlignment = Alignment.Start
    ) {
        // The address row is built only when showAddressMenu is true. Purchases always render, so
        // the card holds either one row or two.
        if (showAddressMenu) {
            ProfileMenuItem(
                iconRes = R.drawable.ic_map_pin,
                titleRes = R.string.address_title,
                modifier = Modifier
                    .clickableWithoutRipple { onUIEvent(ProfileUIEvent.AddressClicked) }
                    .testTag("address_item")
            )
        }

        ProfileMenuItem(
            iconRes = R.drawable.ic_shopping_cart,
            titleRes = R.string.purchases_title,
            modifier = Modifier
                .clickableWithoutRipple { onUIEvent(ProfileUIEvent.PurchasesClicked) }
                .testTag("purchases_item")
        )
    }
}

/**
 * Trailing chevron for UserInfoRow, drawn at 24dp in a translucent utility tint rather than the
 * main vector colour used for menu icons.
 */
@Composable
internal fun ProfileIcon() {
    Icon(
        imageVector = ImageVector.vectorResource(R.drawable.ic_angle_small_right),
        contentDescription = "",
        modifier = Modifier.size(24.dp),
        tint = Colors.UtilityOpacityLighten06.value,
    )
}

/**
 * The whole card is the tap target and sends CommunitySettingsClicked. The inner ProfileMenuItem gets
 * no click modifier of its own.
 */
@Composable
fun CommunitySettingsItem(
    onUIEvent: (ProfileUIEvent) -> Unit
) {
    // clickableWithoutRipple comes after itemContainer's vertical padding in the chain, so taps
    // register inside that padding rather than on the full rounded background.
    Box(
        modifier = Modifier
            .itemContainer()
            .testTag("community_settings_item")
            .clickableWithoutRipple { onUIEvent(ProfileUIEvent.CommunitySettingsClicked) },
        contentAlignment = Alignment.TopStart
    ) {
        ProfileMenuItem(
            iconRes = R.drawable.ic_user_add,
            titleRes = R.string.community_settings_title
        )
    }
}

/**
 * Two ways into customer care on one card: tapping the card and the small message button in the
 * trailing slot both send CustomerCareClicked.
 */
@Composable
fun CustomerCareItem(
    onUIEvent: (ProfileUIEvent) -> Unit
) {
    Box(
        modifier = Modifier
            .itemContainer()
            .testTag("customer_care_item")
            .clickableWithoutRipple { onUIEvent(ProfileUIEvent.CustomerCareClicked) },
        contentAlignment = Alignment.TopStart
    ) {
        ProfileMenuItem(
            iconRes = R.drawable.ic_message_smile,
            titleRes = R.string.customer_care_title
        ) {
            UULAButtonSmall(
                onClick = { onUIEvent(ProfileUIEvent.CustomerCareClicked) },
                text = stringResource(R.string.message_title),
                modifier = Modifier
                    .wrapContentWidth()
                    .testTag("customer_care_button")
            )
        }
    }
}

@Composable
fun SkeletonProfileItems() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .itemContainer(),
        verticalArrangement = Arrangement.spacedBy(spacingMedium),
        horizontalAlignment = Alignment.Start
    ) {
        AvatarPlaceholder()
        AvatarPlaceholder()
    }
}

/**
 * currentLanguage is shown as given, as underlined small caption text in the trailing slot of the
 * row. A tap anywhere on the card sends LanguageClicked.
 */
@Composable
internal fun LanguageItem(
    currentLanguage: String,
    onUIEvent: (ProfileUIEvent) -> Unit
) {
    Box(
        modifier = Modifier
            .itemContainer()
            .testTag("language_item")
            .clickableWithoutRipple { onUIEvent(ProfileUIEvent.LanguageClicked) },
        contentAlignment = Alignment.TopStart
    ) {
        ProfileMenuItem(
            iconRes = R.drawable.ic_globe,
            titleRes = R.string.language_title
        ) {
            StyledText(
                text = currentLanguage,
                style = resolveFontTextStyle(FontStyle.CAPTION_SMALL, null)
                    .copy(textDecoration = TextDecoration.Underline),
                modifier = Modifier.testTag("language_text")
            )
        }
    }
}

@Composable
internal fun NotificationsItem(
    onUIEvent: (ProfileUIEvent) -> Unit
) {
    Box(
        modifier = Modifier
            .itemContainer()
            .testTag("notifications_item")
            .clickableWithoutRipple { onUIEvent(ProfileUIEvent.NotificationsClicked) },
        contentAlignment = Alignment.TopStart
    ) {
        ProfileMenuItem(
            iconRes = R.drawable.ic_bell,
            titleRes = R.string.notifications_title
        )
    }
}

/**
 * Builds the secondary line under the user name. The phone is always laid out, even when it is an
 * empty string.
 */
@Composable
private fun PhoneAndGradeRow(phone: String, grade: String) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        CaptionText(
            modifier = Modifier.testTag("user_phone"),
            text = phone
        )

        // The " | " separator and the grade appear only together, so an empty grade leaves no
        // dangling divider after the phone.
        if (grade.isNotEmpty()) {
            CaptionText(text = " | ")

            CaptionText(
                modifier = Modifier.testTag("user_grade"),
                text = grade
            )
        }
    }
}

/**
 * Shared small secondary caption. Overflow is Clip, so text that is too long is cut off at the
 * edge with no ellipsis.
 */
@Composable
private fun CaptionText(
    modifier: Modifier = Modifier,
    text: String
) {
    FontText(
        text = text,
        fontStyle = FontStyle.CAPTION_SMALL,
        color = Colors.TextBasicSecondary,
        overflow = TextOverflow.Clip,
        modifier = modifier
    )
}

/**
 * Common row layout for the menu cards. The height is fixed at 44dp and the horizontal padding
 * comes from withHorizontalPadding. Callers pass a modifier for clicks and test tags, and that
 * modifier is applied before the row's own size and padding.
 */
@Composable
private fun ProfileMenuItem(
    iconRes: Int,
    titleRes: Int,
    modifier: Modifier = Modifier,
    extraContent: @Composable () -> Unit = {}
) {
    // The resolved title serves twice: as the visible label and as the icon's contentDescription
    // for accessibility.
    val title = stringResource(id = titleRes)

    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(44.dp)
            .withHorizontalPadding(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(iconRes),
            contentDescription = title,
            modifier = Modifier
                .size(24.dp)
                .testTag("profile_item_icon"),
            tint = Colors.VectorBasicMain.value
        )

        Spacer(modifier = Modifier.size(spacingSmall))

        // weight(1f) gives the title all the width the icon, spacers and extraContent leave. That
        // pushes extraContent to the trailing edge.
        FontText(
            text = title,
            fontStyle = FontStyle.BODY_REGULAR,
            modifier = Modifier
                .weight(1f)
                .testTag("profile_item_title")
        )
        // The spacer is added even when extraContent is the default empty lambda, so rows without
        // trailing content still keep this gap at the end.
        Spacer(modifier = Modifier.size(spacingMedium))
        extraContent()
    }
}

/**
 * Grey mock of a ProfileMenuItem: same 44dp height and padding, a 24dp circle where the icon goes,
 * a 70x20 bar for the title, and another 24dp circle at the end. Unlike ProfileMenuItem, no medium
 * spacer sits before the trailing circle.
 */
@Composable
fun AvatarPlaceholder(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(44.dp)
            .withHorizontalPadding(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(24.dp)
                .roundedBackground(
                    color = Colors.BackgroundElevation3.value,
                    radius = Radius.RADIUS_FULL
                )
        )

        Spacer(modifier = Modifier.size(spacingSmall))

        // The weighted Box takes the remaining width so the trailing circle reaches the end. The
        // fixed 70dp bar sits at its top-start corner instead of stretching.
        Box(
            modifier = Modifier
                .weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            Box(
                modifier = Modifier
                    .width(70.dp)
                    .height(20.dp)
                    .roundedBackground(
                        color = Colors.BackgroundElevation3.value,
                        radius = Radius.RADIUS_X1
                    )
            )
        }

        Box(
            modifier = Modifier
                .size(24.dp)
                .roundedBackground(
                    color = Colors.BackgroundElevation3.value,
                    radius = Radius.RADIUS_FULL
                )
        )
    }
}

@Composable
fun SkeletonAvatarItem() {
    Box(
        modifier = Modifier.itemContainer(),
        contentAlignment = Alignment.TopStart
    ) {
        AvatarPlaceholder()
    }
}

/**
 * Profile header card: avatar, name, phone with optional grade, and a chevron. Any tap on the row
 * sends ProfileSettingsClicked.
 */
@Composable
fun UserInfoRow(
    userInfoItem: UserInfoItem,
    onUIEvent: (ProfileUIEvent) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .itemContainer()
            .withHorizontalPadding()
            .testTag("user_info_item")
            .clickableWithoutRipple { onUIEvent(ProfileUIEvent.ProfileSettingsClicked) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        loadImageComposeWithErrorPlaceholder(
            data = ImageData.ImageUrl(userInfoItem.avatar.orEmpty()),
            modifier = Modifier
                .size(48.dp)
                .testTag("user_avatar"),
            placeHolder = R.drawable.ic_user,
            errorPlaceholder = userAvatarErrorContent
        )

        Spacer(modifier = Modifier.size(spacingSmall))
        // weight(1f) lets the text column take the width between the avatar and the chevron. The
        // single-line name limit stops a long name from growing the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            UserNameText(userInfoItem.name.orEmpty())
            PhoneAndGradeRow(
                phone = userInfoItem.phone.orEmpty(),
                grade = userInfoItem.grade.orEmpty()
            )
        }

        Spacer(modifier = Modifier.size(spacingMedium))
        ProfileIcon()
    }
}

/**
 * Loading mirror of UserInfoRow, using the same container and padding. It has a 48dp circle for
 * the avatar, two bars for name and phone, and a 24dp circle where the chevron sits.
 */
@Composable
fun UserInfoSkeleton() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .itemContainer()
            .withHorizontalPadding(),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .roundedBackground(
                        color = Colors.BackgroundElevation3.value,
                        radius = Radius.RADIUS_FULL
                    )
            )

            Spacer(modifier = Modifier.size(spacingSmall))

            // The column's height is fixed at 56dp. spacedBy with Alignment.Bottom stacks the two
            // 20dp bars at the bottom, separated by spacingMedium, leaving any spare height above
            // them.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .height(56.dp),
                verticalArrangement = Arrangement.spacedBy(
                    spacingMedium,
                    Alignment.Bottom
                ),
                horizontalAlignment = Alignment.Start
            ) {
                Box(
                    modifier = Modifier
                        .height(20.dp)
                        .width(120.dp)
                        .roundedBackground(
                            color = Colors.BackgroundElevation3.value,
                            radius = Radius.RADIUS_X1
                        )
                )
                Box(
                    modifier = Modifier
                        .height(20.dp)
                        .width(155.dp)
                        .roundedBackground(
                            color = Colors.BackgroundElevation3.value,
                            radius = Radius.RADIUS_X1
                        )
                )
            }

            Spacer(modifier = Modifier.size(spacingMedium))
            Box(
                modifier = Modifier
                    .size(24.dp)
                    .roundedBackground(
                        color = Colors.BackgroundElevation3.value,
                        radius = Radius.RADIUS_FULL
                    )
            )
        }
    }
}

/**
 * Name line for UserInfoRow, cut to a single line so the row height stays stable.
 */
@Composable
private fun UserNameText(name: String) {
    FontText(
        text = name,
        fontStyle = FontStyle.BODY_REGULAR,
        maxLines = 1,
        modifier = Modifier.testTag("user_name")
    )
}

/**
 * Shared card look. then() appends to the caller's chain, and the background is applied before the
 * padding, so the rounded fill also covers the vertical padding.
 */
private fun Modifier.itemContainer(): Modifier = this.then(
    Modifier
        .roundedBackground(
            color = Colors.BackgroundElevation2.value,
            radius = Radius.RADIUS_X4
        )
        .padding(vertical = spacingMedium)
)

/**
 * Horizontal insets are uneven: a large start padding and a small end padding, so trailing icons
 * and buttons sit closer to the edge.
 */
private fun Modifier.withHorizontalPadding(): Modifier = this.then(
    Modifier.padding(start = spacingLarge, end = spacingSmall)
)
