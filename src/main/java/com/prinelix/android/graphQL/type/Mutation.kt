/*
 * Declares the class with an empty companion, so it carries no type metadata.
 */
package com.prinelix.android.graphQL.type

class Mutation {
  companion object
}
