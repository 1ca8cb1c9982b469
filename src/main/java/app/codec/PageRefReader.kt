/*
 * Reads the invalid-purchase problem branch of the Android purchase mutation. It takes the
 * typename from __fields[0], then reads the problem with readObject and SharedValueReaderI using
 * the fragments class's __fields[0], and wraps it in the fragments holder.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.ProblemInterface

object PageRefReader : (ResponseReader) -> AndroidPurchaseMutation.AsInvalidGooglePlayPurchaseProblem {
  override fun invoke(reader: ResponseReader): AndroidPurchaseMutation.AsInvalidGooglePlayPurchaseProblem {
    val typename: String = reader.readString(
      AndroidPurchaseMutation.AsInvalidGooglePlayPurchaseProblem.__fields[0])!!
    // A null problem is allowed and is stored as it is.
    val problem: ProblemInterface? =
      reader.readObject(AndroidPurchaseMutation.AsInvalidGooglePlayPurchaseProblem.AsInvalidGooglePlayPurchaseProblemFragments.__fields[0], SharedValueReaderI)
    return AndroidPurchaseMutation.AsInvalidGooglePlayPurchaseProblem(
      typename,
      AndroidPurchaseMutation.AsInvalidGooglePlayPurchaseProblem.AsInvalidGooglePlayPurchaseProblemFragments(problem = problem)
    )
  }
}
