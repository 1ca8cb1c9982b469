package formatting

import app.graphql.DiscountedMoney
import app.ui2.MoneyFormatter

/**
 * The amount paid: the discounted amount when there is one, else the original amount, in
 * MoneyFormatter's form.
 */
fun DiscountedMoney.formatDiscount(): String =
    MoneyFormatter.format(discountedAmount?.fragments?.money ?: originalAmount.fragments.money)
