package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object MoneyPriceDecoder : Function1<ResponseReader, LannoZa.Progress> {
  /**
   * Typename and the LannoZaProgressReader fragment are both required; a null from either throws.
   */
  public override operator fun invoke(objectReader: ResponseReader): LannoZa.Progress =
      LannoZa.Progress(objectReader.readString(LannoZa.Progress.FIELDS[0])!!, LannoZa.Progress.Fragments(objectReader.readFragment(LannoZa.Progress.Fragments.FIELDS[0],
      LannoZaProgressReader)!!))
}
