package app.codec2

import app.query.FieldReader
import kotlin.jvm.internal.Lambda

class NestedResultAdapter : Lambda<PhoneCountry>(1), (FieldReader.ScopeReader) -> PhoneCountry {
    /**
     * Takes a scoped reader and reads its object via ProgressFragmentReader.
     */
    override operator fun invoke(reader: FieldReader.ScopeReader): PhoneCountry =
        reader.read(ProgressFragmentReader.instance)

    companion object {
      @JvmField
      val instance = NestedResultAdapter()
    }
  }
