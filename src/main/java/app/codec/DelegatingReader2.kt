/*
 * Hands a ResponseReader straight to FormProblem.invoke and returns what it builds.
 */
package app.codec

import app.graphql.FormProblem
import com.apollographql.apollo.api.internal.ResponseReader

val DelegatingReader2 = { reader: ResponseReader ->
  FormProblem.invoke(reader)
}
