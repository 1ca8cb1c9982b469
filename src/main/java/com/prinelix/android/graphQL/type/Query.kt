/*
 * Declares the root Query type with an empty companion and no members.
 */
package com.prinelix.android.graphQL.type

class Query {
  companion object
}
