package app.ui2

import app.graphql.Money

/**
 * Display text of an amount: the amount with subunits, a space, then the currency, e.g.
 * "9.990 KWD".
 */
object MoneyFormatter {
    @JvmStatic
    fun format(money: Money): String = "${money.valueWithSubunits} ${money.currency}"
}
