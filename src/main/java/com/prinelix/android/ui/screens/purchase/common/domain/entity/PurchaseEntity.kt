/*
 * Turns a payment order model and its optional details into the display data of a purchase screen.
 * buildPurchaseOrderItem reads the order once and produces a PurchaseData summary with localized
 * totals, discount, receipt text, address and phone. It then maps each order item to an OrderItem
 * row, calling formatExpirationDate for course and bundle rows to build their active or inactive
 * label. All text comes from ResourceUtils, and isCompact switches date and discount layouts
 * between two styles. The object keeps no state, so its functions can be called in any order.
 */
package com.prinelix.android.ui.screens.purchase.common.domain.entity

import com.prinelix.android.R
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.arch.utils.ext.toDisplayString
import com.prinelix.android.models.purchase.OrderDetails
import com.prinelix.android.models.purchase.PaymentOrder
import com.prinelix.android.models.purchase.PsgOptionKind
import com.prinelix.android.models.purchase.PurchaseGateway
import com.prinelix.android.models.purchase.PurchasePlatform
import com.prinelix.android.ui.common.auth.domain.entity.PhoneValidationEntity
import com.prinelix.android.ui.common.utils.locale.LocaleUtil
import com.prinelix.android.ui.screens.purchase.common.domain.dto.ExpirationColor
import com.prinelix.android.ui.screens.purchase.common.domain.dto.OrderItem
import com.prinelix.android.ui.screens.purchase.common.domain.dto.PurchaseData
import com.prinelix.android.ui.screens.purchase.common.domain.dto.PurchaseOrderItem
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

object PurchaseEntity {

    // Builds the "active till" / "inactive till" label for an expiration date
    fun formatExpirationDate(
        date: LocalDate,
        isExpired: Boolean,
        resourceUtils: ResourceUtils,
        localeUtil: LocaleUtil
    ): String {
        // A supported language gets a numeric day-month-year pattern with hyphens and no leading
        // zeros. Otherwise the month appears as an abbreviated name taken from the same locale as
        // the formatter.
        val pattern = if (localeUtil.isLanguageSupported) "d-M-yyyy" else "d MMM yyyy"
        val formatter = DateTimeFormatter.ofPattern(pattern, localeUtil.locale)
        val formatted = date.format(formatter)
        // The chosen resource string must hold one placeholder that receives the formatted date.
        // The inactive text is used when isExpired is true and the active text otherwise.
        return String.format(
            localeUtil.locale,
            resourceUtils.getStringById(if (isExpired) R.string.KEY_INACTIVE_TILL else R.string.KEY_ACTIVE_TILL),
            formatted
        )
    }

    /**
     * Builds the summary and the display rows for one order. When details is null the transaction
     * section is hidden and the transaction and payment id lines are left out of the receipt.
     */
    fun buildPurchaseOrderItem(
        order: PaymentOrder,
        details: OrderDetails?,
        resourceUtils: ResourceUtils,
        isCompact: Boolean
    ): PurchaseOrderItem {
        // Only Apple Pay, KNET and Google Pay get a name. Any other gateway yields an empty
        // string, so the total title is formatted with an empty argument.
        val gatewayText = when (order.gateway) {
            PurchaseGateway.APPLE_PAY -> resourceUtils.getStringById(R.string.KEY_APPLE_PAY)
            PurchaseGateway.KNET -> resourceUtils.getStringById(R.string.KEY_KNET)
            PurchaseGateway.GOOGLE_PAY -> resourceUtils.getStringById(R.string.KEY_GOOGLE_PAY)
            else -> ""
        }
        val total = resourceUtils.getFormattedString(R.string.KEY_TOTAL_WITH_ARG, gatewayText)
        // The displayed total is the discounted amount when the order has one and the original
        // amount otherwise.
        val primaryTotal = order.total.discountedAmount?.toDisplayString() ?: order.total.originalAmount.toDisplayString()
        val discount = order.total.discount
        val discountText = discount?.let {
            // Compact mode puts the minus sign after the value: a value of 2.5 with currency USD
            // gives "2.5- USD" when compact and "-2.5 USD" otherwise.
            if (isCompact) {
                "${it.valueWithSubunits}- ${it.currency}"
            } else {
                "-${it.valueWithSubunits} ${it.currency}"
            }
        }
        // A subtotal is shown only when a discount exists, and it is then the original amount
        // before the discount.
        val subtotalText = discount?.let { order.total.originalAmount.toDisplayString() }
        val couponCode = order.couponCode
        // A coupon counts as applied only when its code is neither null nor empty.
        val hasCoupon = !couponCode.isNullOrEmpty()
        val hasDetails = details != null
        // Locale.ENGLISH keeps month names in English whatever the device locale. Compact gives
        // numeric year-month-day; the other style gives day, short month and year.
        val dateFormat = DateTimeFormatter.ofPattern(if (isCompact) "yyyy-M-d" else "d MMM yyyy", Locale.ENGLISH)
        // Uppercasing turns the abbreviated month into capitals, and a missing completion time
        // gives an empty date.
        val paymentDate = order.completedAt?.format(dateFormat).orEmpty().uppercase(Locale.ROOT)

        // Both identifiers come from the details parameter and are null when it is null, in which
        // case their receipt lines are skipped.
        val transactionId = details?.onCyraLioDetails?.transactionId
        val paymentId = details?.onCyraLioDetails?.paymentId
        val basePriceText = primaryTotal
        val receiptOrderId = order.id

        // Receipt lines: order id, order date and the optional payment identifiers
        val details = StringBuilder()
        details.append(resourceUtils.getStringById(R.string.KEY_ORDER_ID))
        details.append(": ")
        details.append(receiptOrderId)
        if (details.isNotEmpty()) {
            details.append("\n")
        }
        details.append(resourceUtils.getStringById(R.string.KEY_ORDER_DATE))
        details.append(": ")
        // The receipt date adds hours and minutes in 24-hour form after a spaced hyphen.
        val dateTimeFormatter = DateTimeFormatter.ofPattern("dd MMM yyyy - HH:mm", Locale.ENGLISH)
        details.append(order.completedAt?.format(dateTimeFormatter).orEmpty())
        // Each optional line starts with its own newline, so absent identifiers leave no blank
        // lines in the receipt.
        transactionId?.let {
            details.append("\n")
            details.append(resourceUtils.getStringById(R.string.KEY_TRANSACTION_ID))
            details.append(": ")
            details.append(it)
        }
        paymentId?.let {
            details.append("\n")
            details.append(resourceUtils.getStringById(R.string.KEY_PAYMENT_ID))
            details.append(": ")
            details.append(it)
        }
        // basePriceText is the same value as primaryTotal, so this line repeats the amount shown
        // as totalAmount.
        basePriceText?.let {
            details.append("\n")
            details.append(resourceUtils.getStringById(R.string.KEY_BASE_PRICE))
            details.append(": ")
            details.append(it)
        }
        val address = order.address
        // The address section is visible exactly when the order carries an address. Its text is
        // then the result of formatAddress inserted into the payment address template.
        val isAddressVisible = address != null
        val addressText = address?.let {
            resourceUtils.getFormattedString(R.string.KEY_PAYMENT_ADDRESS, it.formatAddress())
        }.orEmpty()
        // A contact phone line appears only when there is an address with a contact phone. The
        // country code is passed as a string, with the number and isCompact, to formatRange, and
        // any missing part yields an empty string.
        val contactPhoneText = address?.contactPhone?.let {
            val phone = PhoneValidationEntity.formatRange(
                it.countryCode.toString(),
                it.number,
                isCompact
            )
            resourceUtils.getFormattedString(R.string.KEY_CONTACT_PHONE, phone)
        }.orEmpty()
        // Only Apple Pay and Google Pay get a success note; other gateways leave it empty.
        val additionalText = when (order.gateway) {
            PurchaseGateway.APPLE_PAY -> resourceUtils.getStringById(R.string.KEY_APPLE_SUCCESSFUL)
            PurchaseGateway.GOOGLE_PAY -> resourceUtils.getStringById(R.string.KEY_GOOGLE_SUCCESSFUL)
            else -> ""
        }
        // Picks the receipt image by platform, and any other platform gives null.
        val transactionNumberImage = when (order.platform) {
            PurchasePlatform.IOS -> R.drawable.ic_payment_receipt_apple
            PurchasePlatform.WEB -> R.drawable.ic_payment_static_web
            PurchasePlatform.ANDROID -> R.drawable.ic_payment_receipt_android
            else -> null
        }
        // knetDetails receives the whole newline-joined receipt text. orderItems keeps the model
        // items as they came, while the display rows built below are returned separately in
        // PurchaseOrderItem.items.
        val purchaseData = PurchaseData(
            totalTitle = total,
            totalAmount = primaryTotal,
            discountAmount = discountText,
            subtotalAmount = subtotalText,
            orderItems = order.items,
            couponCode = couponCode,
            couponApplied = hasCoupon,
            orderNumber = order.id,
            isTransactionDetailsVisible = hasDetails,
            paymentDate = paymentDate,
            knetDetails = details.toString(),
            isAddressVisible = isAddressVisible,
            address = addressText,
            contactPhone = contactPhoneText,
            additionalText = additionalText,
            transactionNumberImage = transactionNumberImage,
            countryName = order.countryName
        )
        // With a discounted amount the discounted price is the total and the original price the old sum
        val items = order.items.map { item ->
            val courseOrderItem = item.courseOrderItem
            // The locale helper is read from resourceUtils and passed to formatExpirationDate for
            // each course and bundle row.
            val localeUtil = resourceUtils.localeUtil
            // Each item is checked as a course, then a bundle, then a psg item, and the first
            // non-null kind is used. An item with none of them becomes a default OrderItem.
            if (courseOrderItem != null) {
                val itemPrice = courseOrderItem.price
                val discountedPrice = itemPrice.discountedAmount
                // For example, an original price of 10 with a discounted price of 8 shows 8 as
                // totalSum and 10 as oldSum, each through toDisplayString. Without a discount
                // oldSum stays empty.
                val isOldSumVisible = discountedPrice != null
                val originalPrice = itemPrice.originalAmount
                val totalSum: String
                val oldSum: String
                if (isOldSumVisible) {
                    oldSum = originalPrice.toDisplayString()
                    totalSum = discountedPrice?.toDisplayString() ?: ""
                } else {
                    totalSum = originalPrice.toDisplayString()
                    oldSum = ""
                }
                val formattedDate = formatExpirationDate(
                    date = courseOrderItem.expiresOn,
                    isExpired = courseOrderItem.isExpired,
                    resourceUtils = resourceUtils,
                    localeUtil = localeUtil
                )
                // Expired items use the default secondary color and active ones the positive
                // accent, matching the inactive and active label text.
                val expirationColor =
                    if (courseOrderItem.isExpired) ExpirationColor.DEFAULT else ExpirationColor.POSITIVE
                OrderItem(
                    courseBackgroundImageUrl = courseOrderItem.backgroundImage,
                    courseIconImageUrl = courseOrderItem.productImage,
                    grade = courseOrderItem.gradeName,
                    courseName = courseOrderItem.name,
                    expiration = formattedDate,
                    expirationColor = expirationColor,
                    totalSum = totalSum,
                    isOldSumVisible = isOldSumVisible,
                    oldSum = oldSum
                )
            } else {
                // Bundle rows take their image from the bundle card and set no icon, so
                // courseIconImageUrl stays null.
                val bundle = item.courseBundleOrderItem
                if (bundle != null) {
                    val image = bundle.images.large
                    val itemPrice = bundle.price
                    val discountedPrice = itemPrice.discountedAmount
                    // Bundles follow the same pricing rule as course rows: the discounted price
                    // becomes the total and the original price the old sum.
                    val isOldSumVisible = discountedPrice != null
                    val originalPrice = itemPrice.originalAmount
                    val totalSum: String
                    val oldSum: String
                    if (isOldSumVisible) {
                        oldSum = originalPrice.toDisplayString()
                        totalSum = discountedPrice?.toDisplayString() ?: ""
                    } else {
                        totalSum = originalPrice.toDisplayString()
                        oldSum = ""
                    }
                    val formattedDate = formatExpirationDate(
                        date = bundle.expiresOn,
                        isExpired = bundle.isExpired,
                        resourceUtils = resourceUtils,
                        localeUtil = localeUtil
                    )
                    val expirationColor =
                        if (bundle.isExpired) ExpirationColor.DEFAULT else ExpirationColor.POSITIVE
                    OrderItem(
                        courseBackgroundImageUrl = image,
                        grade = bundle.gradeName,
                        courseName = bundle.name,
                        expiration = formattedDate,
                        expirationColor = expirationColor,
                        totalSum = totalSum,
                        isOldSumVisible = isOldSumVisible,
                        oldSum = oldSum
                    )
                } else {
                    val psg = item.psgOrderItem
                    if (psg != null) {
                        // The grade line combines the grade name and the term name through one
                        // template string.
                        val grade = resourceUtils.getFormattedString(
                            R.string.KEY_SUBJECTS_WITH_ARG_GRADE,
                            psg.gradeName,
                            psg.termName
                        )
                        val itemPrice = psg.price
                        val discountedPrice = itemPrice.discountedAmount
                        val isOldSumVisible = discountedPrice != null
                        val originalPrice = itemPrice.originalAmount
                        val totalSum: String
                        val oldSum: String
                        if (isOldSumVisible) {
                            oldSum = originalPrice.toDisplayString()
                            totalSum = discountedPrice?.toDisplayString() ?: ""
                        } else {
                            totalSum = originalPrice.toDisplayString()
                            oldSum = ""
                        }
                        // For psg rows the expiration slot holds the solved or unsolved answers
                        // label instead of a date, and expirationColor keeps its default. Any
                        // other kind shows the empty-value string.
                        val typeText = when (psg.kind) {
                            PsgOptionKind.SOLVED -> resourceUtils.getStringById(R.string.KEY_SOLVED_ANSWERS)
                            PsgOptionKind.UNSOLVED -> resourceUtils.getStringById(R.string.KEY_UNSOLVED_ANSWERS)
                            else -> resourceUtils.getStringById(R.string.KEY_EMPTY_VALUE)
                        }
                        val image = psg.imageUrl
                        OrderItem(
                            courseBackgroundImageUrl = image,
                            grade = grade,
                            courseName = psg.name,
                            expiration = typeText,
                            totalSum = totalSum,
                            isOldSumVisible = isOldSumVisible,
                            oldSum = oldSum
                        )
                    } else {
                        // An item of no known kind yields a row of empty strings, null images and
                        // the default color.
                        OrderItem()
                    }
                }
            }
        }

        // map returns a List, so the rows are copied into the ArrayList that PurchaseOrderItem
        // requires.
        return PurchaseOrderItem(
            purchaseData = purchaseData,
            items = ArrayList(items)
        )
    }
}
