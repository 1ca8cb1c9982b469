package app.codec2

import app.graphql.ShopDepartment
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Exposes ShopDepartment.invoke as a reader value like the others here.
 */
val DelegatingReader = { reader: ResponseReader ->
  ShopDepartment.invoke(reader)
}
