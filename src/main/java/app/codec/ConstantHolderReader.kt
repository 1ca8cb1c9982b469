/*
 * Adapts Verification2.fromResponse into a lambda that turns a ResponseReader into its result.
 */
package app.codec

import app.graphql.Verification2
import com.apollographql.apollo.api.internal.ResponseReader

val ConstantHolderReader = { reader: ResponseReader ->
  val companion = Verification2.Companion
  Verification2.fromResponse(reader)
}
