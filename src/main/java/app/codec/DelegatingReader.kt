/*
 * Exposes FormProblem.invoke as a function value that maps one ResponseReader to a FormProblem,
 * adding no logic of its own.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.FormProblem

object DelegatingReader : Function1<ResponseReader, FormProblem> {
    override fun invoke(fieldReader: ResponseReader): FormProblem = FormProblem.invoke(fieldReader)
}
