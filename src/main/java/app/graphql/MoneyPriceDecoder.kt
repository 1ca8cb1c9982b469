package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object MoneyPriceDecoder : Function1<ResponseReader, Progress> {
  /**
   * Typename and the ReaderLambda fragment are both required; a null from either throws.
   */
  public override operator fun invoke(objectReader: ResponseReader): Progress =
      Progress(objectReader.readString(Progress.FIELDS[0])!!, Progress.Fragments(objectReader.readFragment(Progress.Fragments.FIELDS[0],
      ReaderLambda)!!))
}
