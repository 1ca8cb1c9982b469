package app.codec

import app.query.FieldReader

/**
 * Both fields are required. A null string or a null LearningPayload throws NullPointerException.
 */
object NamedWrapperReader : Function1<FieldReader, SystemPayload> {
    override fun invoke(fieldReader: FieldReader): SystemPayload =
        SystemPayload(
      fieldReader.readString(SystemPayload.FIELDS[0])!!,
      fieldReader.readValue(SystemPayload.FIELDS[1])
        { reader ->
          LearningPayload.invoke(reader)
      }!!
    )
}
