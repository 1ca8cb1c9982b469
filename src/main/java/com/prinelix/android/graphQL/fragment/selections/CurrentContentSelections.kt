/*
 * Resolves, as Apollo compiled selections, what the current content item is and which lesson it
 * belongs to. contentKindSelections reads a required kind enum and a nullable content object.
 * content carries __typename and branches into Quiz, Video or DrabeRex fragments, each
 * reading id, name and a path back to a lesson id. Quiz reaches its lesson through
 * linkedContentV2, which yields an id only when that linked object is a Lesson; Video goes through
 * the nullable lessonV2, and DrabeRex through the non-null lesson. The lists are declared
 * leaf-first so each is initialized before the list that uses it.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.Content
import com.prinelix.android.graphQL.type.CurrentContentKindEnum
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.Lesson
import com.prinelix.android.graphQL.type.QuizLinkedContentV2

object CurrentContentSelections {
  /**
   * Applied inside the Lesson fragment on a quiz's linked content. lessonV2Selections and
   * lessonFieldSelections hold the same single id field for the other two content types.
   */
  val idSelections: List<CompiledSelection> = buildList {
      add(
          CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
          )
          .build())
    }

  /**
   * __typename is read so the Lesson condition can be tested. If linkedContentV2 resolves to
   * another type, only __typename comes back and no lesson id is available.
   */
  val lessonFragmentSelections: List<CompiledSelection> = buildList {
      add(
          CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
          )
          .build())
      add(
          CompiledFragment.Builder("Lesson",
            possibleTypes = listOf("Lesson")
          )
          .selections(idSelections)
          .build())
    }

  val quizFragmentSelections: List<CompiledSelection> = buildList {
      // linkedContentV2 is non-null, but the lesson id inside it still depends on the object's
      // type matching Lesson.
      add(
          CompiledField.Builder(
            name = "linkedContentV2",
            type = QuizLinkedContentV2.type.notNull()
          )
          .selections(lessonFragmentSelections)
          .build())
      add(
          CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
          )
          .build())
      add(
          CompiledField.Builder(
            name = "name",
            type = GraphQLString.type.notNull()
          )
          .build())
    }

  val lessonV2Selections: List<CompiledSelection> = buildList {
      add(
          CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
          )
          .build())
    }

  val videoFragmentSelections: List<CompiledSelection> = buildList {
      // lessonV2 is nullable, so a video may come back without a lesson id.
      add(
          CompiledField.Builder(
            name = "lessonV2",
            type = Lesson.type
          )
          .selections(lessonV2Selections)
          .build())
      add(
          CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
          )
          .build())
      add(
          CompiledField.Builder(
            name = "name",
            type = GraphQLString.type.notNull()
          )
          .build())
    }

  val lessonFieldSelections: List<CompiledSelection> = buildList {
      add(
          CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
          )
          .build())
    }

  val drabeRexFragmentSelections: List<CompiledSelection> = buildList {
      // Unlike the video case, lesson is declared non-null for offline material.
      add(
          CompiledField.Builder(
            name = "lesson",
            type = Lesson.type.notNull()
          )
          .selections(lessonFieldSelections)
          .build())
      add(
          CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
          )
          .build())
      add(
          CompiledField.Builder(
            name = "name",
            type = GraphQLString.type.notNull()
          )
          .build())
    }

  /**
   * The three fragments have distinct possibleTypes, so at most one matches a given __typename.
   * Content of any other type returns only __typename.
   */
  val contentFragmentSelections: List<CompiledSelection> = buildList {
      add(
          CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
          )
          .build())
      add(
          CompiledFragment.Builder("Quiz",
            possibleTypes = listOf("Quiz")
          )
          .selections(quizFragmentSelections)
          .build())
      add(
          CompiledFragment.Builder("Video",
            possibleTypes = listOf("Video")
          )
          .selections(videoFragmentSelections)
          .build())
      add(
          CompiledFragment.Builder("DrabeRex",
            possibleTypes = listOf("DrabeRex")
          )
          .selections(drabeRexFragmentSelections)
          .build())
    }

  val contentKindSelections: List<CompiledSelection> = buildList {
      add(
          CompiledField.Builder(
            name = "content",
            type = Content.type
          )
          .selections(contentFragmentSelections)
          .build())
      // kind is non-null and read alongside content, so it is present even when content is null.
      add(
          CompiledField.Builder(
            name = "kind",
            type = CurrentContentKindEnum.type.notNull()
          )
          .build())
    }
}
