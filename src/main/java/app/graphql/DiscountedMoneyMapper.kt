/*
 * Wraps MoneyWithSubunits.invoke as a function value that response readers can take.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

public val moneyWithSubunitsReader: (ResponseReader) -> MoneyWithSubunits = { reader ->
  MoneyWithSubunits.invoke(reader)
}
