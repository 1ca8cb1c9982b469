/*
 * Builds a UserOrdersQuery.Account from a response reader: the __typename at index 0, then the
 * nested object at index 1 through ItemReader. A null in either throws through !!.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader


object ChapterReader2 : Function1<ResponseReader, UserOrdersQuery.Account> {
  override fun invoke(responseReader: ResponseReader): UserOrdersQuery.Account {
    val fields = UserOrdersQuery.Account.FIELDS
    val typename = responseReader.readString(fields[0])!!
    val accountObject = responseReader.readObject(fields[1], ItemReader)!!
    return UserOrdersQuery.Account(typename, accountObject)
  }
}
