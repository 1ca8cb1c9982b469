package app.codec

import app.codec.AddCourseSubscriptionFromCartMutation.Product
import com.apollographql.apollo.api.internal.ResponseReader


public object KeyedSetAdapter : (ResponseReader) -> Product {
  override fun invoke(reader: ResponseReader): Product {
    val fields = Product.fields
    // The typename comes from fields[0] and the nested object from fields[1] via NamedPairRefReader.
    return Product(
        __typename = reader.readString(fields[0])!!,
        addCourseSubscription = reader.readObject(fields[1], NamedPairRefReader),
    )
  }
}
