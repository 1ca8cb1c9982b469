/*
 * Declares the class with an empty companion, so it carries no type metadata.
 */
package com.prinelix.android.graphQL.type

/**
 * Коллекция с карточками мемоизации
 */
class MemoCardCollection {
  companion object
}
