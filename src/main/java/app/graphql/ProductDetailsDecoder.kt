/*
 * Decodes a ShortCourse.Department from its typename string plus a fragment built by passing the
 * fragment's reader straight to the ShopDepartment constructor; nulls throw.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ProductDetailsDecoder : Function1<ResponseReader, ShortCourse.Department> {
  public override operator fun invoke(objectReader: ResponseReader): ShortCourse.Department =
      ShortCourse.Department(objectReader.readString(ShortCourse.Department.FIELDS[0])!!,
      ShortCourse.Department.Fragments(objectReader.readFragment(ShortCourse.Department.Fragments.FIELDS[0]) { ShopDepartment(it) }!!))
}
