/*
 * Builds a GraphQL query that fetches only the ids of the home screen's story list for one
 * StoryGroupKind. The kind is the only variable; b writes it and equality compares it, so queries
 * for different kinds are distinct. The reply decodes into Data, Home, StoriesV2 and a list of
 * List items.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.StoryListIdsByTypeQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.StoryListIdsByTypeQuery_ResponseAdapter
import com.prinelix.android.graphQL.type.StoryGroupKind
import com.prinelix.android.graphQL.type.adapter.StoryGroupKind_ResponseAdapter

class StoryListIdsByTypeQuery(
	val kind: StoryGroupKind
) : Query<StoryListIdsByTypeQuery.Data> {

	companion object {
		const val OPERATION_ID: String =
			"0c433e58a1e7c1b7e7a08a518cc53d89999ca67d45dec08874f09620e84a7423"

		const val OPERATION_DOCUMENT: String =
			"query StoryListIdsByType(${'$'}kind: StoryGroupKind!) { home { storiesV2(kind: ${'$'}kind) { list { id } } } }"

		val OPERATION_NAME: String = "StoryListIdsByType"
	}

	override fun adapter(): ObjectAdapter<Data> = StoryListIdsByTypeQuery_ResponseAdapter.Data.obj(false)

	// Writes the operation variables.
	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
		writer.name("kind")
		// kind is non-nullable, matching the StoryGroupKind! declaration, so this variable is
		// always written.
		StoryGroupKind_ResponseAdapter.toJson(writer, customScalarAdapters, kind)
	}

	override fun id(): String = OPERATION_ID

	override fun document(): String = OPERATION_DOCUMENT

	override fun rootField(): CompiledField = CompiledField.Builder(

	  name = "data",

	  type = com.prinelix.android.graphQL.type.Query.type

	)

	.selections(selections = StoryListIdsByTypeQuerySelections.homeSelections)

	.build()


	override fun name(): String = OPERATION_NAME

	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other !is StoryListIdsByTypeQuery) {
			return false
		}
		val obj = other
		return (kind == obj.kind)
	}

	override fun hashCode(): Int = kind.hashCode()

	override fun toString(): String = "StoryListIdsByTypeQuery(kind=$kind)"

	class Data(
		val home: Home
	) : Query.Data {
		override fun equals(other: Any?): Boolean {
			if (this === other) {
				return true
			}
			if (other !is Data) {
				return false
			}
			val obj = other
			return (home == obj.home)
		}

		override fun hashCode(): Int = home.hashCode()

		override fun toString(): String = "Data(home=$home)"
	}

	class Home(
		val storiesV2: StoriesV2?
	) {
		override fun equals(other: Any?): Boolean {
			if (this === other) {
				return true
			}
			if (other !is Home) {
				return false
			}
			val obj = other
			return (storiesV2 == obj.storiesV2)
		}

		/**
		 * A missing storiesV2 hashes to 0. Otherwise, hashing the list directly gives the same
		 * value as storiesV2.hashCode(), because StoriesV2 hashes as its list.
		 */
		override fun hashCode(): Int {
			return if (storiesV2 == null) {
				0
			} else {
				storiesV2.list.hashCode()
			}
		}

		override fun toString(): String = "Home(storiesV2=$storiesV2)"
	}

	/**
	 * Inside this class, List names the nested item class below, not kotlin.collections.List, so
	 * list is an ArrayList of id holders. ArrayList equality and hashing go element by element and
	 * depend on order, so two results with the same ids in a different order are unequal.
	 */
	class StoriesV2(
		val list: kotlin.collections.List<List>
	) {
		override fun equals(other: Any?): Boolean {
			if (this === other) {
				return true
			}
			if (other !is StoriesV2) {
				return false
			}
			val obj = other
			return (list == obj.list)
		}

		override fun hashCode(): Int = list.hashCode()

		override fun toString(): String = "StoriesV2(list=$list)"
	}

	/**
	 * Each item carries only its id, and two items are equal when their ids match.
	 */
	class List(
		val id: String
	) {
		override fun equals(other: Any?): Boolean {
			if (this === other) {
				return true
			}
			if (other !is List) {
				return false
			}
			val obj = other
			return (id == obj.id)
		}

		override fun hashCode(): Int = id.hashCode()

		override fun toString(): String = "List(id=$id)"
	}
}
