package app.codec2

import app.query.FieldReader

object ChapterReader2 : Function1<FieldReader, UserOrdersQuery.Account> {
  override fun invoke(responseReader: FieldReader): UserOrdersQuery.Account {
    val fields = UserOrdersQuery.Account.RESPONSE_FIELDS
    val typename = responseReader.readString(fields[0])!!
    // A null account object throws through `!!` instead of producing a partial Account.
    val accountObject = responseReader.readObject(fields[1], UserOrdersAccountObjectReader)!!
    return UserOrdersQuery.Account(typename, accountObject)
  }
}
