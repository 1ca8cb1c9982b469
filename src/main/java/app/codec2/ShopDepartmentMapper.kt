package app.codec2

import app.graphql.ProblemInterface
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adds no logic; reading is left entirely to ProblemInterface.parse.
 */
object ShopDepartmentMapper : Function1<ResponseReader, ProblemInterface> {
  override fun invoke(reader: ResponseReader): ProblemInterface {
    return ProblemInterface.parse(reader)
  }
}
