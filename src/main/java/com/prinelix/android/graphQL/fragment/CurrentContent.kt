/*
 * Models the content a student is currently on, as read from a GraphQL fragment: a required kind
 * plus an optional content object. Content carries its __typename and three optional type-specific
 * views, onQuiz, onVideo and onDrabeRex, each with an id, a name and a link to a lesson.
 * Every class defines toString, hashCode and equals over all its fields, so two instances with the
 * same data compare equal and hash alike, whatever their identity.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment
import com.prinelix.android.graphQL.type.CurrentContentKindEnum

class CurrentContent(
    val content: Content?,
    val kind: CurrentContentKindEnum
) : Fragment.Data {

    /**
     * The class does not enforce that only one of onQuiz, onVideo and onDrabeRex is set,
     * nor that the set view agrees with __typename, so a reader must null-check each view.
     */
    class Content(
        val __typename: String,
        val onQuiz: OnQuiz?,
        val onVideo: OnVideo?,
        val onDrabeRex: OnDrabeRex?
    ) {
        override fun toString(): String {
            return "Content(__typename=" + __typename + ", onQuiz=" + onQuiz + ", onVideo=" + onVideo + ", onDrabeRex=" + onDrabeRex + ")"
        }

        /**
         * Each absent view adds 0, so a Content with only __typename set hashes as
         * __typename.hashCode() times 31 cubed, that is, times 29791.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = (31 * result) + (onQuiz?.hashCode() ?: 0)
            result = (31 * result) + (onVideo?.hashCode() ?: 0)
            result = (31 * result) + (onDrabeRex?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Content) {
                return false
            }
            val temp = other
            if (__typename != temp.__typename) {
                return false
            }
            if (onQuiz != temp.onQuiz) {
                return false
            }
            if (onVideo != temp.onVideo) {
                return false
            }
            if (onDrabeRex != temp.onDrabeRex) {
                return false
            }
            return true
        }

    }

    /**
     * linkedContentV2 is required here, unlike lessonV2 in OnVideo, so a quiz always carries a
     * LinkedContentV2, though its onLesson may still be null.
     */
    class OnQuiz(
        val linkedContentV2: LinkedContentV2,
        val id: String,
        val name: String
    ) {
        override fun toString(): String {
            return "OnQuiz(linkedContentV2=" + linkedContentV2 + ", id=" + id + ", name=" + name + ")"
        }

        override fun hashCode(): Int {
            var result = linkedContentV2.hashCode()
            result = (31 * result) + id.hashCode()
            result = (31 * result) + name.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is OnQuiz) {
                return false
            }
            val temp = other
            if (linkedContentV2 != temp.linkedContentV2) {
                return false
            }
            if (id != temp.id) {
                return false
            }
            if (name != temp.name) {
                return false
            }
            return true
        }

    }

    /**
     * Wraps the quiz's linked content with its own __typename. Because onLesson is optional, a
     * LinkedContentV2 whose onLesson is null is still a complete value.
     */
    class LinkedContentV2(
        val __typename: String,
        val onLesson: OnLesson?
    ) {
        override fun toString(): String {
            return "LinkedContentV2(__typename=" + __typename + ", onLesson=" + onLesson + ")"
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = (31 * result) + (onLesson?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is LinkedContentV2) {
                return false
            }
            val temp = other
            if (__typename != temp.__typename) {
                return false
            }
            if (onLesson != temp.onLesson) {
                return false
            }
            return true
        }

    }

    /**
     * Only the id is kept, so two OnLesson values are equal exactly when their ids are equal, and
     * the hash is the id's hash.
     */
    class OnLesson(
        val id: String
    ) {
        override fun toString(): String {
            return "OnLesson(id=" + id + ")"
        }

        override fun hashCode(): Int {
            return id.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is OnLesson) {
                return false
            }
            val temp = other
            if (id != temp.id) {
                return false
            }
            return true
        }

    }

    /**
     * Unlike OnQuiz and OnDrabeRex, the lesson link here is nullable, so a video can exist
     * with no lesson.
     */
    class OnVideo(
        val lessonV2: LessonV2?,
        val id: String,
        val name: String
    ) {
        override fun toString(): String {
            return "OnVideo(lessonV2=" + lessonV2 + ", id=" + id + ", name=" + name + ")"
        }

        override fun hashCode(): Int {
            // A null lessonV2 starts the hash at 0, so the result then depends only on id and
            // name: 31*(31*0 + id hash) + name hash.
            var result = lessonV2?.hashCode() ?: 0
            result = (31 * result) + id.hashCode()
            result = (31 * result) + name.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is OnVideo) {
                return false
            }
            val temp = other
            if (lessonV2 != temp.lessonV2) {
                return false
            }
            if (id != temp.id) {
                return false
            }
            if (name != temp.name) {
                return false
            }
            return true
        }

    }

    class LessonV2(
        val id: String
    ) {
        override fun toString(): String {
            return "LessonV2(id=" + id + ")"
        }

        override fun hashCode(): Int {
            return id.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is LessonV2) {
                return false
            }
            val temp = other
            if (id != temp.id) {
                return false
            }
            return true
        }

    }

    /**
     * lesson is required, so building an OnDrabeRex needs a Lesson up front.
     */
    class OnDrabeRex(
        val lesson: Lesson,
        val id: String,
        val name: String
    ) {
        override fun toString(): String {
            return "OnDrabeRex(lesson=" + lesson + ", id=" + id + ", name=" + name + ")"
        }

        override fun hashCode(): Int {
            var result = lesson.hashCode()
            result = (31 * result) + id.hashCode()
            result = (31 * result) + name.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is OnDrabeRex) {
                return false
            }
            val temp = other
            if (lesson != temp.lesson) {
                return false
            }
            if (id != temp.id) {
                return false
            }
            if (name != temp.name) {
                return false
            }
            return true
        }

    }

    /**
     * Same shape as OnLesson and LessonV2, but a distinct type, so equals returns false across
     * these classes even for the same id.
     */
    class Lesson(
        val id: String
    ) {
        override fun toString(): String {
            return "Lesson(id=" + id + ")"
        }

        override fun hashCode(): Int {
            return id.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Lesson) {
                return false
            }
            val temp = other
            if (id != temp.id) {
                return false
            }
            return true
        }

    }

    override fun toString(): String {
        return "CurrentContent(content=" + content + ", kind=" + kind + ")"
    }

    override fun hashCode(): Int {
        // With content null, the hash is just kind.hashCode(), since 31*0 adds nothing.
        var result = content?.hashCode() ?: 0
        result = (31 * result) + kind.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CurrentContent) {
            return false
        }
        val temp = other
        // This comparison recurses through Content.equals into the nested view and lesson classes,
        // so two CurrentContent values are equal only if the whole tree matches.
        if (content != temp.content) {
            return false
        }
        if (kind != temp.kind) {
            return false
        }
        return true
    }

}
