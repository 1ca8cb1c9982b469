/*
 * Hands the whole ResponseReader to ProblemInterface.parse, through a shared instance usable
 * wherever a reader function is expected.
 */
package app.codec2

import app.graphql.ProblemInterface
import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader

class ValueReaderAdapter : Lambda<ProblemInterface>(1), (ResponseReader) -> ProblemInterface {
    override operator fun invoke(reader: ResponseReader): ProblemInterface =
        ProblemInterface.parse(reader)

    companion object {
      @JvmField
      val instance = ValueReaderAdapter()
    }
  }
