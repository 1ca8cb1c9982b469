package app.graphql

import g5.p_2
import app.query.o_2

object MaterialReader : (o_2) -> User.Country {
  override fun invoke(reader: o_2): User.Country {
    val fields = User.Country.RESPONSE_FIELDS
    // Fields are read by index in constructor order; only the last two skip the null assertion.
    return User.Country(
        reader.f(fields[0])!!,
        reader.f(fields[1])!!,
        reader.f(fields[2])!!,
        reader.a(fields[3], PriceDetailsMapper)!!,
        reader.a(fields[4], CurrencyReader)!!,
        reader.c(fields[5] as p_2.c_2),
        reader.c(fields[6] as p_2.c_2)
    )
  }
}
