/*
 * Declares the PageSectionView event as a BaseEvent subclass with no fields of its own. It nests
 * one PageName enum and several scroll-section enums, and each constant carries a readable string
 * in value. Nothing in the class links a scroll-section enum to a PageName constant. The caller
 * must choose which section list goes with which page, and the compiler cannot catch a mismatched
 * pair.
 */
package com.amplitude.ampli

import androidx.compose.runtime.internal.StabilityInferred
import com.amplitude.android.events.BaseEvent

@StabilityInferred(parameters = 0)
class PageSectionView : BaseEvent() {

    enum class ArticleScrollSection(val value: String) {
        RECOMMENDED_ARTICLES("Recommended articles")
    }

    enum class BundleScrollSection(val value: String) {
        BUNDLE_NAME("Bundle name"),
        SAVE_UP_TO("Save up to"),
        INSIDE_BUNDLE("Inside bundle"),
        BUTTER_QUIZ_AND_EXAM_CHAPTERS("Butter Quiz and Exam chapters"),
        TALK_TO_US("Talk to us"),
        ALL_YOU_NEED_TO_SUCCEED("All you need to succeed"),
        TRY_A_FREE_LESSON("Try a free lesson"),
        CHOOSE_SUBSCRIPTION("Choose subscription"),
        QUDURAT("Qudurat"),
        PRINTED_STUDY_GUIDES("Printed study guides")
    }

    /**
     * HERO_SECTION recurs in the two enums below, and NEWS_AND_ARTICLES recurs in
     * FutureExamTypeScrollSection, with identical value text. A value string alone therefore does
     * not show which enum it came from.
     */
    enum class FutureEntranceExamsScrollSection(val value: String) {
        HERO_SECTION("Hero section"),
        WHAT_IS_ALL_THIS_ABOUT("What is all this about"),
        EXAM_TYPES("Exam types"),
        NEWS_AND_ARTICLES("News and articles")
    }

    enum class FutureExamSubjectScrollSection(val value: String) {
        HERO_SECTION("Hero section"),
        EXAM_SNAPSHOT("Exam snapshot"),
        SAMPLE_QUESTION("Sample question"),
        EXAM_SIMULATOR("Exam simulator"),
        EXPLORE_BUNDLE("Explore bundle"),
        COLLEGES("Colleges")
    }

    enum class FutureExamTypeScrollSection(val value: String) {
        HERO_SECTION("Hero section"),
        FAQ("FAQ"),
        EXAM_REGISTRATION("Exam registration"),
        EXAM_SUBJECTS("Exam subjects"),
        NEWS_AND_ARTICLES("News and articles")
    }

    enum class FutureHomeScrollSection(val value: String) {
        OWN_YOUR_FUTURE("Own your future"),
        FUTURE_TOOLS("Future tools"),
        RECENT_ARTICLES("Recent articles")
    }

    /**
     * Shares BUNDLE_NAME, PRINTED_STUDY_GUIDES and TRY_A_FREE_LESSON, with equal value strings,
     * with BundleScrollSection. The two enums are still distinct types, so a constant from one
     * cannot be passed where the other is expected.
     */
    enum class GoldenBundleScrollSection(val value: String) {
        BUNDLE_NAME("Bundle name"),
        ALL_COURSES("All courses"),
        PRINTED_STUDY_GUIDES("Printed study guides"),
        PICK_YOUR_BUNDLE("Pick your bundle"),
        TRY_A_FREE_LESSON("Try a free lesson")
    }

    enum class MainLandingScrollSection(val value: String) {
        SAVE_MONEY_WITH_BUNDLES("Save money with bundles"),
        YOUR_SUCCESS_IS_OURS("Your success is ours"),
        UULA_TO_THE_RESCUE("UULA to the rescue!"),
        SMART_QUIZZES("Smart Quizzes"),
        /**
         * Constant names cannot hold "/", so AWESOME_24_7_VIDEOS differs in form from its value
         * "Awesome 24/7 Videos". When mapping text back to a constant, match on value, not on
         * name.
         */
        AWESOME_24_7_VIDEOS("Awesome 24/7 Videos"),
        EPIC_STUDY_GUIDES("Epic Study Guides"),
        ULTIMATE_EXAM_REVIEW("Ultimate exam review"),
        DESTROY_YOUR_EXAMS("Destroy your exams")
    }

    /**
     * GRADE_ORIENTED_SHOP has the same value as OpenPromoBanner.ProductType.GRADE_ORIENTED_SHOP,
     * yet the two constants belong to unrelated types.
     */
    enum class PageName(val value: String) {
        GOLDEN_BUNDLE_LANDING_PAGE("Golden Bundle landing page"),
        BUNDLE_LANDING_PAGE("Bundle landing page"),
        PARENT_LANDING("Parent landing"),
        FUTURE_HOME("Future home"),
        ARTICLE("Article"),
        FUTURE_ENTRANCE_EXAMS("Future entrance exams"),
        FUTURE_EXAM_INFO("Future exam info"),
        FUTURE_EXAM_SUBJECT("Future exam subject"),
        PARENT_REPORT("Parent report"),
        GRADE_ORIENTED_SHOP("Grade oriented shop")
    }

    enum class ParentLandingScrollSection(val value: String) {
        /**
         * Values keep punctuation such as "?" here and "!" in MainLandingScrollSection, which
         * deriving text from the constant name would lose.
         */
        CAN_YOUR_CHILD_JOIN_THE_100_CLUB("Can your child join the 100 club?"),
        EPIC_COURSES_MADE_BY_ELITE_TEACHERS("Epic courses Made by Elite Teachers"),
        THE_BEST_LEARNING_EXPERIENCE("The best learning experience"),
        ELITE_TEACHERS_IN_YOUR_POCKET("Elite Teachers in Your Pocket"),
        SMART_QUIZZES("Smart Quizzes"),
        ENJOY_PEACE_OF_MIND("Enjoy Peace of Mind"),
        DELIVER_AWESOME_RESULTS("Deliver Awesome Results"),
        UULA_HAS_HELPED_THOUSANDS_OF_FAMILIES("UULA has helped thousands of families"),
        SUCCESS_IS_A_JOURNEY("Success is a journey")
    }

    enum class WeeklyParentReportScrollSection(val value: String) {
        STUDENT_STATUS("Student status"),
        STUDENT_STATISTICS("Student statistics"),
        COURSE_ACTIVITY_OVERVIEW("Course activity overview"),
        HOW_TO_ORGANIZE_LEARNING("How to organize learning?"),
        DO_YOU_HAVE_ANY_QUESTIONS("Do you have any questions?")
    }
}
