/*
 * Builds the Compose UI for a purchase order summary card and two smaller blocks shown alongside
 * it. PurchaseOrderItemContent reads the order-level fields from data.purchaseData and the line
 * items from data.items, then stacks several sections from top to bottom: an optional user header,
 * a date and order-number row, one OrderItemRow per item, an optional promo code, optional
 * delivery details, the amounts and an optional caution note. TransactionDetailsBlock and
 * UserInfoContainer are standalone pieces that use the same rounded-background styling. Nothing is
 * remembered between recompositions; every section is derived from the parameters. Each visible
 * piece carries a test tag for UI tests to find.
 */
package com.prinelix.android.ui.screens.purchase.common.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.asyncImage.domain.dto.ImageData
import com.prinelix.android.ui.common.widjets.asyncImage.presentation.loadImageCompose
import com.prinelix.android.ui.common.widjets.asyncImage.presentation.loadImageComposeWithErrorPlaceholder
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.spacingSmall
import com.prinelix.android.ui.common.widjets.compose.spacingMedium
import com.prinelix.android.ui.common.widjets.compose.spacingLarge
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.AnnotatedFontText
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.clip
import com.prinelix.android.ui.screens.purchase.common.domain.dto.OrderItem
import com.prinelix.android.ui.screens.purchase.common.domain.dto.PurchaseOrderItem
import com.prinelix.android.ui.screens.purchase.success.domain.dto.UserInfo

/**
 * The caller's modifier is applied first, so its size and placement constraints wrap the
 * background and inner padding. Passing null for info, which is the default, leaves out the user
 * header entirely.
 */
@Composable
fun PurchaseOrderItemContent(
    data: PurchaseOrderItem,
    modifier: Modifier,
    info: UserInfo? = null
) {
    // Order-wide values such as the date, amounts, coupon and address come from order, while the
    // per-line entries come from data.items.
    val order = data.purchaseData
    // roundedBackground is applied before padding, so the spacingMedium padding falls inside the
    // coloured, rounded area rather than around it.
    Column(
        modifier = modifier
            .roundedBackground(color = Colors.BackgroundElevation3, radius = Radius.RADIUS_X6)
            .padding(spacingMedium)
    ) {
        // The header is drawn only when a UserInfo is supplied, so callers without one get a card
        // that starts with the date row.
        if (info != null) {
            UserInfoContainer(info = info)
        }

        Row {
            // paymentDate and countryName fill the string template's placeholders in this
            // order, so reordering the arguments would swap them in the rendered text.
            FontText(
                stringResource(
                    R.string.purchase_order_item_data_date_country_template,
                    order.paymentDate,
                    order.countryName
                ),
                fontStyle = FontStyle.CAPTION_SMALL,
                modifier = Modifier.testTag("order_data_date_country"),
                color = Colors.TextBasicSecondary
            )

            // A weight of 1f takes all the leftover row width, which pushes the order number and
            // the optional icon to the trailing edge. Modifier.weight is only available inside a
            // RowScope.
            Spacer(modifier = Modifier.weight(1f))

            FontText(
                text = order.orderNumber,
                fontStyle = FontStyle.CAPTION_SMALL,
                modifier = Modifier.testTag("order_data_number"),
                color = Colors.TextBasicSecondary
            )

            // The icon is added only when transactionNumberImage is non-null. The value goes to
            // painterResource, so it has to be a drawable resource id.
            order.transactionNumberImage?.let {
                Icon(
                    painter = painterResource(it),
                    contentDescription = "purchase_gateway_logo",
                    modifier = Modifier
                        .padding(start = spacingSmall)
                        .size(spacingLarge)
                        .align(Alignment.CenterVertically)
                        .testTag("order_data_platform_icon"),
                    tint = Colors.VectorBasicSecondary.value
                )
            }
        }

        // Items are spaced by spacingSmall and tagged by their position, for example
        // order_sub_item_0 and order_sub_item_1 for a two-item order. An empty list still adds the
        // top padding.
        Column(
            modifier = Modifier.padding(top = spacingMedium),
            verticalArrangement = Arrangement.spacedBy(spacingSmall)
        ) {
            data.items.forEachIndexed { index, orderItem ->
                OrderItemRow(
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("order_sub_item_$index"),
                        item = orderItem
                    )
            }
        }

        // The promo row appears only when couponApplied is true. A null couponCode falls back to
        // an empty string, so the title still shows with a blank value.
        if (order.couponApplied) {
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                modifier = Modifier.fillMaxWidth()
            ) {
                FontText(
                    stringResource(R.string.purchase_order_promo_code_title),
                    fontStyle = FontStyle.CAPTION_EXTRA_SMALL,
                    modifier = Modifier.testTag("order_data_promo_code_text"),
                    color = Colors.TextBasicSecondary
                )

                FontText(
                    order.couponCode ?: "",
                    fontStyle = FontStyle.CAPTION_EXTRA_SMALL,
                    modifier = Modifier.testTag("order_data_promo_code_value"),
                    color = Colors.TextBasicSecondary
                )
            }
        }

        // The delivery title, address and phone are shown together or not at all, controlled only
        // by isAddressVisible.
        if(order.isAddressVisible) {
            FontText(
                stringResource(R.string.purchase_order_delivery_info),
                fontStyle = FontStyle.CAPTION_SMALL,
                modifier = Modifier
                    .padding(top = spacingMedium)
                    .testTag("order_data_delivery_info_text")
            )
            FontText(
                order.address,
                fontStyle = FontStyle.CAPTION_EXTRA_SMALL,
                modifier = Modifier
                    .padding(top = spacingSmall)
                    .fillMaxWidth()
                    .testTag("order_data_delivery_info_address"),
                color=Colors.TextBasicSecondary
            )
            FontText(
                order.contactPhone,
                fontStyle=FontStyle.CAPTION_EXTRA_SMALL,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("order_data_delivery_info_phone"),
                color = Colors.TextBasicSecondary
            )
        }

        // The amounts are already-formatted strings and are shown as given. Subtotal and discount
        // rows appear only when their values are non-null, while the total row is always drawn.
        // The rows are 5.dp apart.
        Column(modifier = Modifier.padding(top = spacingMedium), verticalArrangement = Arrangement.spacedBy(5.dp)) {
            order.subtotalAmount?.let { subtotal ->
                Row(
                    horizontalArrangement = Arrangement.SpaceBetween,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    FontText(
                        stringResource(R.string.purchase_order_subtotal),
                        fontStyle=FontStyle.CAPTION_SMALL,
                        modifier = Modifier.testTag("order_data_subtotal_text")
                    )
                    FontText(
                        subtotal,
                        fontStyle = FontStyle.CAPTION_SMALL,
                        modifier = Modifier.testTag("order_data_subtotal_amount")
                    )
                }
            }

            // Both the discount label and its value use the info accent colour, which sets them
            // apart from the neutral subtotal and total rows.
            order.discountAmount?.let { discount ->
                Row(
                    horizontalArrangement = Arrangement.SpaceBetween,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    FontText(
                        stringResource(R.string.purchase_order_discount),
                        fontStyle = FontStyle.CAPTION_SMALL,
                        modifier = Modifier.testTag("order_data_discount_text"),
                        color = Colors.TextAccentInfo
                    )
                    FontText(
                        discount,
                        fontStyle = FontStyle.CAPTION_SMALL,
                        modifier = Modifier.testTag("order_data_discount_amount"),
                        color = Colors.TextAccentInfo
                    )
                }
            }

            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                modifier = Modifier.fillMaxWidth()
            ) {
                // Kotlin's String.uppercase() is locale-invariant, so the title is capitalised the
                // same way on every device locale.
                FontText(
                    order.totalTitle.uppercase(),
                    fontStyle = FontStyle.CAPTION_MEDIUM,
                    modifier = Modifier.testTag("order_data_total_text")
                )
                FontText(
                    order.totalAmount,
                    fontStyle=FontStyle.CAPTION_MEDIUM,
                    modifier = Modifier.testTag("order_data_total_amount")
                )
            }
        }

        // The caution row is built only for non-empty additionalText. An info icon tinted with the
        // caution colour sits before the text.
        if (order.additionalText.isNotEmpty()) {
            Row(
                Modifier.padding(top = spacingMedium)
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_info_small),
                    contentDescription = "purchase_gateway_logo",
                    modifier = Modifier
                        .padding(end = 2.dp)
                        .align(Alignment.CenterVertically),
                    tint = Colors.VectorAccentCaution.value
                )
                FontText(
                    order.additionalText,
                    fontStyle= FontStyle.CAPTION_EXTRA_SMALL,
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("order_data_additional_text"),
                    color = Colors.TextAccentCaution
                )
            }
        }
    }
}

/**
 * Draws a square thumbnail followed by a text column with the grade, course name, expiration and
 * prices. The caller's modifier sets the row's width and test tag.
 */
@Composable
fun OrderItemRow(modifier: Modifier, item: OrderItem) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = modifier
    ) {
        // This Box overrides the row's Top alignment, so the thumbnail is vertically centred
        // against the height of the text column.
        Box(modifier = Modifier.align(Alignment.CenterVertically)) {
            // A null URL is replaced with an empty string so that an ImageUrl can always be built.
            // The background fills an 80.dp square with rounded corners.
            loadImageComposeWithErrorPlaceholder(
                data = ImageData.ImageUrl(item.courseBackgroundImageUrl ?: ""),
                modifier = Modifier
                    .size(80.dp)
                    .aspectRatio(1f)
                    .clip(radius = Radius.RADIUS_X3)
                    .testTag("item_course_image_background")
            )

            // The Box draws its children in order, so this 48.dp icon is painted over the
            // background and centred on it.
            loadImageCompose(
                data = ImageData.ImageUrl(item.courseIconImageUrl ?: ""),
                modifier = Modifier
                    .size(48.dp)
                    .align(Alignment.Center)
                    .testTag("item_course_image_icon")
            )
        }
        // Horizontal padding separates the text from the thumbnail and also leaves space at the
        // trailing edge.
        Column(
            modifier = Modifier.padding(horizontal = spacingMedium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Every text line in this column is limited to a single line so that the row height
            // stays predictable.
            FontText(
                modifier = Modifier.testTag("order_item_grade"),
                text = item.grade,
                fontStyle= FontStyle.CAPTION_EXTRA_SMALL,
                maxLines = 1,
                color = Colors.TextBasicSecondary,
            )

            FontText(
                modifier = Modifier.testTag("order_item_course"),
                text = item.courseName,
                fontStyle=FontStyle.CAPTION_SMALL,
                maxLines = 1,
            )

            // The colour comes from the item's expirationColor, so callers can choose, for
            // example, a warning tint for a close expiry.
            FontText(
                modifier = Modifier.testTag("order_item_expiration"),
                text = item.expiration,
                fontStyle = FontStyle.CAPTION_EXTRA_SMALL,
                maxLines = 1,
                color = item.expirationColor.color
            )

            Row(horizontalArrangement = Arrangement.Start) {
                FontText(
                    modifier = Modifier.testTag("order_item_total_sum"),
                    text = item.totalSum,
                    fontStyle=FontStyle.CAPTION_EXTRA_SMALL
                )
                // The old price is shown only when isOldSumVisible is true. The strike-through
                // span runs from 0 to oldSum.length, which covers the whole string; for a value
                // like "12.99" the range is 0 to 5.
                if (item.isOldSumVisible) {
                        val strikeThroughStyle =
                            SpanStyle(textDecoration = TextDecoration.LineThrough);
                        val oldSum = AnnotatedString(
                            item.oldSum,
                            spanStyles = listOf(AnnotatedString.Range(strikeThroughStyle, 0, item.oldSum.length))
                        )
                    AnnotatedFontText(
                        fontStyle=FontStyle.CAPTION_EXTRA_SMALL,
                        modifier = Modifier
                            .padding(start = spacingSmall, top = 0.dp)
                            .testTag("order_item_old_sum"),
                        colors = Colors.TextBasicSecondary,
                        text = oldSum
                    )
                }
            }
        }
    }
}

/**
 * Uses the same background colour and radius as the order card so the two match visually. Unlike
 * the order card, this block fills the width itself.
 */
@Composable
fun TransactionDetailsBlock(modifier: Modifier, text: String) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .roundedBackground(color = Colors.BackgroundElevation3, radius = Radius.RADIUS_X6)
            .padding(spacingMedium)
            .testTag("transaction_details_block"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

            // The header text comes from resources, while the body below shows the caller's text
            // unchanged in a larger body style.
            FontText(
                modifier = Modifier.testTag("transaction_details_header"),
                text = stringResource(R.string.purchase_order_transaction_details),
                fontStyle=FontStyle.CAPTION_MEDIUM
            )
        FontText(
            modifier = Modifier
                .padding(top = spacingMedium)
                .testTag("transaction_details_text"),
            text= text,
            fontStyle = FontStyle.BODY_REGULAR,
        )
    }
}


/**
 * The bottom padding comes before roundedBackground, so it becomes a gap outside the rounded area.
 * The vertical padding applied after the background sits inside it.
 */
@Composable
fun UserInfoContainer(info: UserInfo) {
    Box(modifier = Modifier
        .fillMaxWidth()
        .padding(bottom = spacingMedium)
        .roundedBackground(color = Colors.BackgroundElevation4, radius = Radius.RADIUS_X2)
        .padding(vertical = spacingSmall)
        .testTag("user_info_container")) {
        // The row is centred in the full-width box, so a short name and phone appear in the middle
        // of the strip.
        Row(
            modifier = Modifier.align(Alignment.Center),
            horizontalArrangement = Arrangement.Start
        ) {
            // toString() turns userName into display text before it is rendered.
            FontText(
                text=info.userName.toString(),
                fontStyle=FontStyle.CAPTION_MEDIUM
            )
            // The comma separator is its own text element, so the name and phone are laid out as
            // three pieces in a row.
            FontText(
                text=", ",
                fontStyle= FontStyle.CAPTION_MEDIUM,

            )
            // With Clip overflow, a phone number that runs past the available width is cut off at
            // the edge instead of ending in an ellipsis.
            FontText(
                text=info.phone.toString(),
                fontStyle = FontStyle.CAPTION_MEDIUM,
                overflow = TextOverflow.Clip

            )
        }
    }
}
