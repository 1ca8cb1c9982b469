/*
 * Holds a bookmark's fields as an immutable Apollo Fragment.Data value, with nested LinkedContent,
 * UnlinkedContent, OnQuizPreview and Lesson classes for the objects it refers to. Every class
 * defines equals, hashCode and toString by hand over all of its constructor properties. As a
 * result, two instances built from equal data compare equal and hash alike. Nullable properties
 * count as 0 in the hash and are compared with !=, so two nulls match.
 */
package com.prinelix.android.graphQL.fragment

/**
 * canUpdate, id, isContentAvailable and isContentUpdated are non-null, while text, both content
 * links and videoStartSeconds may be null.
 */
class ContentBookmarkUnlinked(
    val canUpdate: Boolean,
    val id: String,
    val isContentAvailable: Boolean,
    val isContentUpdated: Boolean,
    val text: String?,
    val unlinkedContent: UnlinkedContent?,
    val videoStartSeconds: Int?,
    val linkedContent: LinkedContent?
) : com.apollographql.apollo.api.Fragment.Data {
    /**
     * Compares every property in constructor order and returns false at the first difference.
     * Because the class is final, the is check admits only this exact type. Keep the property
     * lists of equals and hashCode identical, or equal objects could end up with different hashes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentBookmarkUnlinked) return false
        if (canUpdate != other.canUpdate) return false
        if (id != other.id) return false
        if (isContentAvailable != other.isContentAvailable) return false
        if (isContentUpdated != other.isContentUpdated) return false
        if (text != other.text) return false
        if (unlinkedContent != other.unlinkedContent) return false
        if (videoStartSeconds != other.videoStartSeconds) return false
        if (linkedContent != other.linkedContent) return false
        return true
    }

    /**
     * Folds each property into the running result as 31 * result + hash, with Int overflow
     * wrapping silently; a null property adds 0. For example, canUpdate false (hash 1237) followed
     * by an id whose hashCode is 65 gives 31 * 1237 + 65 = 38412 before the next step.
     */
    override fun hashCode(): Int {
        var result = canUpdate.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + isContentAvailable.hashCode()
        result = 31 * result + isContentUpdated.hashCode()
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (unlinkedContent?.hashCode() ?: 0)
        result = 31 * result + (videoStartSeconds?.hashCode() ?: 0)
        result = 31 * result + (linkedContent?.hashCode() ?: 0)
        return result
    }

    /**
     * Nested values are rendered through their own toString, so the output nests, for example
     * linkedContent=LinkedContent(__typename=..., onQuizPreview=null).
     */
    override fun toString(): String {
        return "ContentBookmarkUnlinked(" +
                "canUpdate=$canUpdate, " +
                "id=$id, " +
                "isContentAvailable=$isContentAvailable, " +
                "isContentUpdated=$isContentUpdated, " +
                "text=$text, " +
                "unlinkedContent=$unlinkedContent, " +
                "videoStartSeconds=$videoStartSeconds, " +
                "linkedContent=$linkedContent" +
                ")"
    }

    /**
     * typename is required and onQuizPreview is optional. A LinkedContent with typename "A" and no
     * quiz preview hashes to 31 * 65 + 0 = 2015.
     */
    class LinkedContent(
        val __typename: String,
        val onQuizPreview: OnQuizPreview?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LinkedContent) return false
            if (__typename != other.__typename) return false
            if (onQuizPreview != other.onQuizPreview) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (onQuizPreview?.hashCode() ?: 0)
            return result
        }

        /**
         * The text labels typename as __typename, which is the JSON key, rather than using the
         * property name.
         */
        override fun toString(): String {
            return "LinkedContent(" +
                    "__typename=$__typename, " +
                    "onQuizPreview=$onQuizPreview" +
                    ")"
        }
    }

    /**
     * Both properties are non-null, so equals and hashCode need no null handling here.
     */
    class UnlinkedContent(
        val __typename: String,
        val contentBookmarkUnlinkedContentPreview: ContentBookmarkUnlinkedContentPreview
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UnlinkedContent) return false
            if (__typename != other.__typename) return false
            if (contentBookmarkUnlinkedContentPreview != other.contentBookmarkUnlinkedContentPreview) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + contentBookmarkUnlinkedContentPreview.hashCode()
            return result
        }

        override fun toString(): String {
            return "UnlinkedContent(" +
                    "__typename=$__typename, " +
                    "contentBookmarkUnlinkedContentPreview=$contentBookmarkUnlinkedContentPreview" +
                    ")"
        }
    }

    /**
     * All three fields are required, and lesson is compared through Lesson's own equals and
     * hashCode.
     */
    class OnQuizPreview(
        val id: String,
        val lesson: Lesson,
        val name: String
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnQuizPreview) return false
            if (id != other.id) return false
            if (lesson != other.lesson) return false
            if (name != other.name) return false
            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + lesson.hashCode()
            result = 31 * result + name.hashCode()
            return result
        }

        override fun toString(): String {
            return "OnQuizPreview(" +
                    "id=$id, " +
                    "lesson=$lesson, " +
                    "name=$name" +
                    ")"
        }
    }

    /**
     * Equality and the hash also depend on the equals and hashCode of lessonPreview.
     */
    class Lesson(
        val __typename: String,
        val lessonPreview: LessonPreview
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Lesson) return false
            if (__typename != other.__typename) return false
            if (lessonPreview != other.lessonPreview) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + lessonPreview.hashCode()
            return result
        }

        override fun toString(): String {
            return "Lesson(" +
                    "__typename=$__typename, " +
                    "lessonPreview=$lessonPreview" +
                    ")"
        }
    }
}
