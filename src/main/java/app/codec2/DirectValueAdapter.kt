/*
 * Hands a ResponseReader to ProblemInterface.parse and returns its result; callers use the single
 * shared instance as the reader function.
 */
package app.codec2

import app.graphql.ProblemInterface
import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader

class DirectValueAdapter : Lambda<ProblemInterface>(1), (ResponseReader) -> ProblemInterface {
    override operator fun invoke(reader: ResponseReader): ProblemInterface {
      return ProblemInterface.parse(reader)
    }

    companion object {
      @JvmField
      val instance = DirectValueAdapter()
    }
  }
