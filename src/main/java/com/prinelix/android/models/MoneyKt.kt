/*
 * Builds the app Money from the GraphQL Money fragment, renaming value to value_.
 */
package com.prinelix.android.models

fun com.prinelix.android.graphQL.fragment.Money.toMoney() = Money(currency, value, valueWithSubunits)
