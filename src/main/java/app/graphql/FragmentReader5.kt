package app.graphql

import app.query.o_2

object FragmentReader5 : Function1<o_2, FragmentsMapper> {

  /**
   * Passes the reader straight to FragmentsMapper and adds no checks of its own.
   */
  override operator fun invoke(reader: o_2): FragmentsMapper {
    return FragmentsMapper.invoke(reader)
  }
}
