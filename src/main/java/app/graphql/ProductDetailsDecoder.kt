package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ProductDetailsDecoder : Function1<ResponseReader, Department> {
  /**
   * Typename and the EqualsReader fragment are both required; a null from either throws.
   */
  public override operator fun invoke(objectReader: ResponseReader): Department =
      Department(objectReader.readString(Department.FIELDS[0])!!,
      Department.Fragments(objectReader.readFragment(Department.Fragments.FIELDS[0], EqualsReader)!!))
}
