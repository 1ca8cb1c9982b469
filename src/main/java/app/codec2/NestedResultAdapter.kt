/*
 * Reads one PhoneCountry from a list item by handing the object to ProgressFragmentReader, serving
 * as the per-element reader of a list field.
 */
package app.codec2

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader

class NestedResultAdapter : Lambda<PhoneCountry>(1), (ResponseReader.ListItemReader) -> PhoneCountry {
    override operator fun invoke(reader: ResponseReader.ListItemReader): PhoneCountry =
        reader.readObject(ProgressFragmentReader.instance)

    companion object {
      @JvmField
      val instance = NestedResultAdapter()
    }
  }
