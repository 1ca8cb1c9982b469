/*
 * Drives a course screen: it turns the course, term and lesson data held in an activity-wide
 * TermViewModel and LessonViewModel into button visibility, a chapter and lesson list, a term
 * picker and a collapsing header. Observers in initViews form a chain: the shared course feeds
 * flags and a name into the screen state, whose course value redraws the header, while term
 * changes rebuild the lesson list through TermItemsLoader. Adapter callbacks write back into that
 * state, for example chapter expansion sets changedItemPosition and changedItemCount before
 * reassigning items, and the items observer reads and then resets them. updateHeaderOffset maps
 * the app bar offset onto alpha, image height, margins and title size, using baselines captured
 * once at the end of initViews.
 */
package com.prinelix.android.screens.fragments.course.presentation

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.imageview.ShapeableImageView
import com.prinelix.android.R
import com.prinelix.android.UULAApp
import com.prinelix.android.screens.common.widjets.UULATextView
import java.util.Calendar
import java.util.Objects
import kotlin.math.max
import app.terms.CourseAdapter
import app.terms.CourseAdapter.CourseItemListener
import app.terms.TermListAdapter
import app.terms.TermListAdapter.TermListener
import app.ui.dialog.AccountVerificationHost
import app.course2.CourseViewModel
import course.TermItemsLoader
import app.validation.MainComponentImpl
import app.ui.loadImage
import app.ui.setClickListener
import app.ui.setHeight
import app.ui.setTintColor
import app.ui.setVisibilityDefault
import extensions.updateMargins
import images.TransformationList
import app.filter2.TagFilter
import app.lesson.LessonViewModel
import app.graphql.PartTerm
import app.graphql.ShortLesson
import app.graphql.LannoZa
import wi.LannoZaFetchAction
import app.transport.EventStoreTask
import app.courseterm.CourseResultForwarder
import app.courseterm.LessonResultForwarder
import app.courseterm.TermResultForwarder
import app.courseterm.TermViewModel
import app.graphql.input.CompletionState
import app.graphql.input.SubscriptionState
import app.typography.TypographyStyle
import api.DateParser
import api.observeInFragment

/**
 * Fragment that binds CourseViewModel and registers the shared TermViewModel, then wires every
 * observer, click handler and adapter inside initViews.
 */
class CourseFragment : AccountVerificationHost<CourseViewModel>() {
    override val screenName = "CourseFragment"
    private val sharedViewModel: LessonViewModel by activityViewModels()
    private val courseActionsViewModel: TermViewModel by activityViewModels()
    val courseViewModel: CourseViewModel by viewModels()
    override val hasAppBar: Boolean = true
    override val layoutRes = R.layout.fragment_course

    /**
     * Assigned in initViews only when component is non-null; reading it before then throws
     * UninitializedPropertyAccessException, which includes the first read of headerHeightLazy.
     */
    lateinit var resourceUtils: ResourceHelperHolder.Type

    /**
     * Both start at -1 so the first updateHeaderOffset call never takes the early return, since no
     * real text size equals -1.0f.
     */
    private var lastVerticalOffset = -1
    private var lastTextSize = -1.0f
    /**
     * Lazy so the dimension is read on the first header update, after resourceUtils has been
     * assigned.
     */
    private val headerHeightLazy = lazy {
        resourceUtils.getDimen(R.dimen.course_toolbar_image_height) + getHeaderOffset()
    }
    /**
     * Both are captured once at the end of initViews and serve as fixed baselines for the header
     * interpolation in updateHeaderOffset.
     */
    private var headerTopMargin = 0
    private var toolbarTextSize = 0f

    var lessonAdapter: CourseAdapter? = null
    var termsAdapter: TermListAdapter? = null

    override fun initViews() {
        component?.let {
            resourceUtils = Objects.requireNonNull(
                (it as MainComponentImpl).appComponent.resourceHelper(),
                "Cannot return null from a non-@Nullable component method"
            )
        }
        bindViewModel(courseViewModel)
        registerViewModel(getCourseActions())

        val termState = getCourseActions().state

        // Every flag is cleared first, then the subscription decides which are set: none gives
        // subscribe and free preview; ACTIVE gives extend plus start (never opened) or continue
        // (lastOpened set); EXPIRED gives renew and free preview; any other status leaves all
        // buttons hidden while hasSubscription is still true.
        observeInFragment(this@CourseFragment, termState.course) {
            val viewModelResourceUtils = viewModel.resourceUtils
            viewModel.state?.run {
                showSubscribe = false
                showStart = false
                showContinue = false
                showExtendCourse = false
                showFreePreview = false
                showRenew = false

                if (it?.subscription?.fragments?.userSubscription == null) {
                    showSubscribe = true
                    showFreePreview = true
                } else {
                    if (it.subscription.fragments.userSubscription.status == SubscriptionState.ACTIVE) {
                        showExtendCourse = true
                        if (it.lastOpened == null) {
                            showStart = true
                        } else {
                            showContinue = true
                        }
                    } else if (it.subscription.fragments.userSubscription.status == SubscriptionState.EXPIRED) {
                        showRenew = true
                        showFreePreview = true
                    }
                }
                hasSubscription = it?.subscription?.fragments?.userSubscription != null

                // A single term, or a null list, keeps the term header from expanding.
                hasMultipleTerms = it?.terms != null && it.terms.size > 1

                if (hasSubscription) {
                    timeRemainingText = if (it?.subscription?.fragments?.userSubscription?.status == SubscriptionState.EXPIRED) viewModelResourceUtils.getString(R.string.home_my_subscriptions_expired)
                    else it?.subscription?.fragments?.userSubscription?.timeLeft ?: ""
                    val calendar = DateParser.parseCalendar(it?.subscription?.fragments?.userSubscription?.expiresAt.toString())
                    // 432000000 ms are five days; less time left is highlighted
                    timeRemainingColor = if (calendar.timeInMillis - Calendar.getInstance().timeInMillis >= 432000000) viewModelResourceUtils.getColor(R.color.carbon)
                    else viewModelResourceUtils.getColor(R.color.sun)
                } else {
                    viewModelResourceUtils.getQuantityString(R.plurals.videos_pattern, it?.materialsCount?.videos ?: 0)
                    viewModelResourceUtils.getQuantityString(R.plurals.files_pattern, it?.materialsCount?.files ?: 0)
                    viewModelResourceUtils.getQuantityString(R.plurals.quizes_pattern, it?.materialsCount?.quizzes ?: 0)
                }

                // Names longer than 20 characters are cut, so a 25-character name becomes its
                // first 20 characters followed by "...", and a null or empty name becomes "".
                courseName = with(it?.name) {
                    if (isNullOrEmpty()) ""
                    else if (length > 20) "${subSequence(0, 20)}..."
                    else this
                } ?: ""

                // Setting course after all flags are computed is what fires the view observer
                // below, so that observer always sees the finished flags.
                course.value = it
            }
            // Posting null only triggers the expandAppBar observer, which reapplies the stored
            // expanded state.
            viewModel.state.expandAppBar.value = null
        }

        // The term list is collapsed after a pick, and the term is loaded only when its id differs
        // from the loaded one, so picking the current term again makes no request; missing ids are
        // sent as "".
        observeInFragment(this@CourseFragment, termState.selectedTerm) { part ->
            if (viewModel.state.hasMultipleTerms) {
                viewModel.state.termsExpanded.value = false
            }

            val termId = part?.id

            val state = getCourseActions().state
            if (termId != state.term.value?.id) {
                getCourseActions().loadTerm(state.course.value?.id ?: "", termId ?: "", TermResultForwarder(state))
            }

        }

        // The study guides go to the adapter before the items are rebuilt, and a null term clears
        // them without running TermItemsLoader.
        observeInFragment(this@CourseFragment, termState.term) { term ->
            lessonAdapter?.let { adapter ->
                adapter.lannoZaSection.studyGuides = term?.studyGuides?.map { it.fragments.lannoZa }
            }

            if (term != null) {
                viewModel.execute(TermItemsLoader(viewModel, term), null)
            }
        }

        observeInFragment(this@CourseFragment, termState.termEvents) {
        }

        observeInFragment(this@CourseFragment, sharedViewModel.state.lessonEvents) {

        }

        // Finds the chapter row holding the current lesson and updates that entry's progress; the
        // incoming lesson's isCompleted wins over the stored one, and when the lesson is absent
        // nothing changes except the full adapter refresh.
        observeInFragment(this@CourseFragment, sharedViewModel.state.currentLesson) { lesson ->
            courseViewModel.state?.let { state ->
                state.items.value?.find { entry -> entry is TagFilter && entry.items.indexOfFirst { it.lesson?.id == lesson?.id } >= 0 }?.let {
                    it as TagFilter
                    val index = it.items.indexOfFirst { item -> item.lesson?.id == lesson?.id }

                    it.items.getOrNull(index)?.let { item ->
                        val completed = if (lesson?.isCompleted != null) lesson.isCompleted
                        else item.lesson?.isCompleted
                        if (completed == true) {
                            item.progressColor = R.color.neptune2
                            item.progress = 110f
                        } else {
                            item.progressColor = R.color.space2
                            item.progress = lesson?.progress?.fragments?.lessonProgress?.percent?.toFloat() ?: 0f
                        }
                    }
                }
            }
            lessonAdapter?.notifyDataSetChanged()
        }

        val stateA = viewModel.state
        // Copies the flags that the shared-course observer computed onto the buttons and header
        // views; the tablet check picks tabletImage over image.
        observeInFragment(this@CourseFragment, stateA.course) {

            requireView().findViewById<View>(R.id.btnSubscribe).setVisibilityDefault(stateA.showSubscribe)
            requireView().findViewById<View>(R.id.btnStart).setVisibilityDefault(stateA.showStart)
            requireView().findViewById<View>(R.id.btnContinue).setVisibilityDefault(stateA.showContinue)
            requireView().findViewById<View>(R.id.btnExtendCourse).setVisibilityDefault(stateA.showExtendCourse)
            requireView().findViewById<View>(R.id.btnFreePreview).setVisibilityDefault(stateA.showFreePreview)
            requireView().findViewById<View>(R.id.btnRenew).setVisibilityDefault(stateA.showRenew)

            requireView().findViewById<UULATextView>(R.id.tvTimeRemaining).setVisibilityDefault(stateA.hasSubscription)
            requireView().findViewById<UULATextView>(R.id.tvMaterials).setVisibilityDefault(stateA.hasSubscription.not())
            if (stateA.hasSubscription) {
                requireView().findViewById<UULATextView>(R.id.tvTimeRemaining).text = stateA.timeRemainingText
                requireView().findViewById<UULATextView>(R.id.tvTimeRemaining).setTextColor(stateA.timeRemainingColor)
            }
            requireView().findViewById<ImageView>(R.id.ivCourseImageBack).loadImage(if (UULAApp.isTablet()) it?.tabletImage else it?.image,
                transformationList = TransformationList().build())

            requireView().findViewById<UULATextView>(R.id.tvGrade).text = it?.level?.fragments?.level?.grade?.name
            requireView().findViewById<UULATextView>(R.id.tvCourseNameAutoSize).text = stateA.courseName
            requireView().findViewById<UULATextView>(R.id.tvCourseName).text = stateA.courseName
            requireView().findViewById<UULATextView>(R.id.tvHeaderCourseName).text = stateA.courseName

        }

        // A partial update is used only when the adapter already has items and a chapter toggle
        // recorded a position or count. With headerCount 1, a chapter at position 3 and 4 lessons,
        // row 4 is rebound and rows 5 to 8 are inserted on expand or removed on collapse.
        observeInFragment(this@CourseFragment, viewModel.state.items) {
            lessonAdapter?.let { adapter ->
                val position = stateA.changedItemPosition
                val count = stateA.changedItemCount
                val currentItems = stateA.items.value
                if (adapter.items != null && currentItems != null && (count != 0 || position != 0)) {
                    adapter.items = currentItems
                    adapter.notifyItemChanged(adapter.headerCount() + position)
                    currentItems.getOrNull(position)?.let { item ->
                        if ((item as? TagFilter)?.isExpanded == true) {
                            adapter.notifyItemRangeInserted(adapter.headerCount() + position + 1, count)
                        } else {
                            adapter.notifyItemRangeRemoved(adapter.headerCount() + position + 1, count)
                        }
                    }
                } else {
                    adapter.items = currentItems
                    adapter.notifyDataSetChanged()
                }
            }
            // Resetting both to 0 makes the next emission without a chapter toggle fall through to
            // a full refresh.
            stateA.changedItemPosition = 0
            stateA.changedItemCount = 0
        }
        // When collapsed, the header is moved straight to the fully collapsed offset, the negative
        // total scroll range, so it matches the bar without waiting for the offset listener.
        observeInFragment(this@CourseFragment, viewModel.state.expandAppBar) {
            requireView().findViewById<AppBarLayout>(R.id.appBarLayout).setExpanded(stateA.isAppBarExpanded)
            if (!stateA.isAppBarExpanded)
                updateHeaderOffset((view?.findViewById<AppBarLayout>(R.id.appBarLayout)?.totalScrollRange ?: 0) * -1)
        }

        observeInFragment(this@CourseFragment, viewModel.state.term) {
            // Row 0 of the terms adapter is its header, rebound whenever the selected term
            // changes.
            termsAdapter?.notifyItemChanged(0)
        }

        // Terms occupy rows from 1 after the header. Expanding from null to 3 terms inserts rows 1
        // to 3; collapsing from 3 removes rows 1 to 3, with endPoint taken from the old size
        // because the new count is 0.
        observeInFragment(this@CourseFragment, stateA.termsExpanded) {
            val terms = if (it as Boolean) {
                stateA.course.value?.terms
            } else {
                null
            }
            termsAdapter?.let { adapter ->
                val currentSize = adapter.terms?.size
                adapter.terms = terms
                adapter.termCount = terms?.size ?: 0
                val endPoint = currentSize ?: adapter.termCount
                if (adapter.termCount > 0) {
                    adapter.notifyItemRangeInserted(1, endPoint)
                } else {
                    adapter.notifyItemRangeRemoved(1, endPoint)
                }
                adapter.notifyItemChanged(0)
            }
        }

        // The lesson screen reads from the activity-wide LessonViewModel, so the chapter, id and
        // index are copied there; a null lessonIndex is stored as -1.
        observeInFragment(this@CourseFragment, stateA.openLesson) {
            if (it != null) {
                val tags = stateA.selectedChapter
                sharedViewModel.state.selectedChapter.value = tags
                sharedViewModel.state.lessonId = it.id
                sharedViewModel.state.lessonIndex = stateA.lessonIndex ?: -1
            }
        }

        observeInFragment(this@CourseFragment, stateA.refreshLesson) {
            sharedViewModel.refresh()
        }

        requireView().findViewById<View>(R.id.ivBack).setClickListener {
            navigateBack()
        }

        requireView().findViewById<View>(R.id.btnSubscribe).setClickListener {
            getCourseActions().openSubscription()
        }

        requireView().findViewById<View>(R.id.btnSubscribeBottom).setClickListener {
            getCourseActions().openSubscription()
        }

        requireView().findViewById<View>(R.id.btnRenewBottom).setClickListener {
            getCourseActions().openSubscription()
        }

        // Opens the first lesson of the first chapter at index 0; if the term has no chapters or
        // lessons, nothing happens.
        requireView().findViewById<View>(R.id.btnStart).setClickListener {
            with(viewModel) {
                val currentState = state
                val currentScreen = navController
                val firstChapter = currentState.term.value?.chapters?.firstOrNull()?.fragments?.chapter
                val nextLesson = firstChapter?.lessons?.firstOrNull()?.fragments?.shortLesson
                val chapterFilter = TagFilter(firstChapter)

                if (nextLesson != null) {
                    // The order matters: selectedChapter and lessonIndex must be set before
                    // openLesson, because the openLesson observer copies them at the moment it
                    // fires.
                    currentState.refreshLesson.value = null

                    currentState.selectedChapter = chapterFilter
                    currentState.lessonIndex = 0
                    currentState.openLesson.value = nextLesson
                    currentScreen.navigate(R.id.lessonFragment)
                }
            }
        }

        // The lesson id comes from whichever of the video, file or quiz forms of the last opened
        // material has content, checked in that order, and is "" when none does.
        requireView().findViewById<View>(R.id.btnContinue).setClickListener {
            val courseActions = getCourseActions()
            val lessonId = viewModel.state.course.value?.lastOpened?.let {
                (it.fragments.lastOpenedMaterial.run {
                    asVideo?.fragments?.shortContent ?: asFile?.fragments?.shortContent ?: asQuiz?.fragments?.shortContent
                }?.lesson?.id) ?: ""
            } ?: ""
            val onTermLoaded = OpenLessonFromCourseHandler(this@CourseFragment)
            val actionsState = courseActions.state
            // The term is reloaded only if the loaded one lacks the lesson
            val loadedChapter = actionsState.term.value?.chapters?.firstOrNull { chapter ->
                chapter.fragments.chapter.lessons.any { it.fragments.shortLesson.id == lessonId }
            }
            if (loadedChapter != null) {
                onTermLoaded.invoke(actionsState.term.value)
            } else {
                courseActions.loadTermForLesson(lessonId, CourseResultForwarder(actionsState, onTermLoaded))
            }
        }

        requireView().findViewById<View>(R.id.btnExtendCourse).setClickListener {
            getCourseActions().openSubscription()
        }

        // The first term is loaded by index only when the loaded term lacks the preview lesson;
        // otherwise the handler runs at once with the current term.
        requireView().findViewById<View>(R.id.btnFreePreview).setClickListener {
            val courseActions = getCourseActions()
            val onTermLoaded = OpenFirstLessonHandler(this@CourseFragment)
            val actionsState = courseActions.state
            val loadedChapter = actionsState.term.value?.chapters?.firstOrNull { chapter ->
                chapter.fragments.chapter.lessons.any {
                    it.fragments.shortLesson.id == actionsState.course.value?.previewLesson?.fragments?.shortLesson?.id
                }
            }
            if (loadedChapter != null) {
                onTermLoaded.invoke(actionsState.term.value)
            } else {
                courseActions.loadTermByIndex(0, actionsState.course.value?.id ?: "", LessonResultForwarder(actionsState, onTermLoaded))
            }
        }
        requireView().findViewById<View>(R.id.btnRenew).setClickListener {
            getCourseActions().openSubscription()
        }

        // The same listener is registered again at the end of initViews, so each offset change
        // calls updateHeaderOffset twice, and the second call returns early because offset and
        // text size are unchanged.
        requireView().findViewById<AppBarLayout>(R.id.appBarLayout).addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            updateHeaderOffset(verticalOffset)
        })

        val stateB = viewModel.state

        lessonAdapter = CourseAdapter(stateB, viewModel.resourceUtils,
            object : CourseItemListener {
                // The chapter filter is matched by chapter id, and unlike the start button,
                // lessonIndex is set to -1 here.
                override fun onLessonClick(lesson: ShortLesson?) {
                    with(viewModel) {
                        val currentState = state
                        val currentScreen = navController
                        val filter = currentState.items.value?.find {
                            it is TagFilter && it.chapter?.id == lesson?.chapter?.id
                        } as TagFilter?

                        if (lesson != null) {
                            currentState.refreshLesson.value = null

                            currentState.selectedChapter = filter
                            currentState.lessonIndex = -1
                            currentState.openLesson.value = lesson

                            currentScreen.navigate(R.id.lessonFragment)

                        }
                    }
                }

                // Toggles a chapter in place: collapse removes its lessons from the list, expand
                // inserts them right after the chapter row. Position and count are recorded before
                // items is reassigned, since reassigning is what fires the partial-update
                // observer.
                override fun onChapterClick(filterTag: TagFilter?) {
                    viewModel.state?.run {
                        if (filterTag?.isExpanded == true) {
                            with(items.value) {
                                this?.removeAll(filterTag.items)

                                // Looked up after the removal; the chapter row itself stays, and a
                                // null list falls back to 0.
                                val startPostion = this?.indexOfFirst {
                                    (it as? TagFilter)?.chapter?.id == filterTag.chapter?.id
                                } ?: 0
                                changedItemPosition = startPostion
                                changedItemCount = filterTag.items.size
                                filterTag.isExpanded = false
                                items.value = this
                            }
                        } else {
                            // Marked expanded before insertion, so when the observer runs the row
                            // reads as expanded and it inserts rather than removes.
                            filterTag?.isExpanded = true
                            with(items.value) {
                                val item = this?.indexOfFirst {
                                    (it as? TagFilter)?.chapter?.id == filterTag?.chapter?.id
                                } ?: 0
                                changedItemPosition = item
                                changedItemCount = filterTag?.items?.size ?: 0
                                filterTag?.items?.let {
                                    this?.addAll(item + 1, it)
                                }
                                items.value = this
                            }
                        }
                    }
                }

                // Unavailable or null guides are ignored. A guide not yet completed goes through
                // the completion interactor with the bundle handed to EventStoreTask; a completed
                // one opens lannoZaFragment directly with the id in the bundle.
                override fun onLannoZaClick(lannoZa: LannoZa?) {
                    val currentViewModel = viewModel
                    if (lannoZa != null && lannoZa.availability.isAvailable) {
                        val bundle = Bundle()
                        bundle.putString("study_guide_id", lannoZa.id)
                        if (lannoZa.progress?.fragments?.lannoZaProgress?.state != CompletionState.COMPLETED) {
                            val interactor = currentViewModel.completeLannoZaInteractor
                            interactor.execute(
                                LannoZaFetchAction(interactor, lannoZa.id),
                                EventStoreTask(currentViewModel, lannoZa, bundle),
                                null
                            )
                        } else {
                            currentViewModel.state.refreshLesson.value = null
                            currentViewModel.navController.navigate(R.id.lannoZaFragment, bundle)
                        }
                    }
                }


            })
        // The adapter is attached here, after the observers above, so earlier item emissions meet
        // a null lessonAdapter and are only reset.
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            clipToOutline = true
            layoutManager = LinearLayoutManager(context)
            adapter = lessonAdapter
        }

        termsAdapter = TermListAdapter(stateB, viewModel.resourceUtils, object : TermListener {
            override fun onTermClick(term: PartTerm?) {
                getCourseActions().selectTerm(term)
            }

            // Toggles only when there are several terms; a null value counts as collapsed, so the
            // first click expands.
            override fun onHeaderClick() {
                if (stateB.hasMultipleTerms) {
                    stateB.termsExpanded.value = (stateB.termsExpanded.value != true)
                }
            }
        })

        view?.findViewById<RecyclerView>(R.id.termsRecyclerView)?.apply {
            clipToOutline = true
            layoutManager = LinearLayoutManager(context)
            adapter = termsAdapter
        }

        // Read from the layout before any offset moves the header; a missing margin gives 0.
        headerTopMargin = (requireView().findViewById<View>(R.id.flHeader).layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
            ?: 0
        toolbarTextSize = requireView().findViewById<UULATextView>(R.id.tvCourseName).textSize

        // Auto size runs from 12sp up to the EXPRESSIVE_H2 size in 1sp steps; that view's measured
        // size becomes the lower end of the toolbar title size.
        val range = TypographyStyle.fromAttrEnumNum(TypographyStyle.EXPRESSIVE_H2.attrEnumNum)
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            requireView().findViewById<TextView>(R.id.tvCourseNameAutoSize), 12, range.size, 1, TypedValue.COMPLEX_UNIT_SP
        )

        requireView().findViewById<AppBarLayout>(R.id.appBarLayout).addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                updateHeaderOffset(verticalOffset)
            }
        )
    }

    /**
     * Maps an app bar offset i, 0 when expanded and down to minus the total scroll range when
     * collapsed, onto the header; returns early when neither the offset nor the auto-size text
     * size has changed.
     */
    fun updateHeaderOffset(i: Int) {
        val textSize = view?.findViewById<UULATextView>(R.id.tvCourseNameAutoSize)?.textSize ?: 0f
        if (lastVerticalOffset == i && textSize == lastTextSize) return
        viewModel.state.isAppBarExpanded = i == 0
        lastVerticalOffset = i
        // With a range of 300 and i = -150, percent is 0.5: the header is opaque when expanded and
        // fully transparent when collapsed.
        val percent = i / (view?.findViewById<AppBarLayout>(R.id.appBarLayout)?.totalScrollRange?.toDouble() ?: 1.0) + 1
        view?.findViewById<LinearLayout>(R.id.llCourseHeader)?.alpha = percent.toFloat()
        // Clamped at 0: with a base margin of 100, i = -40 gives 60 and i = -150 gives 0.
        val newTopMargin = max(headerTopMargin + i, 0)
        // The background image shrinks by the same amount the bar has scrolled.
        view?.findViewById<ShapeableImageView>(R.id.ivCourseImageBack)?.setHeight(headerHeightLazy.value + i, null)
        view?.findViewById<FrameLayout>(R.id.flHeader)?.updateMargins(
            view?.findViewById<FrameLayout>(R.id.flHeader)?.let { (it.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0 },
            newTopMargin,
            view?.findViewById<FrameLayout>(R.id.flHeader)?.let { (it.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0 }
        )

        // A zero margin means the header has reached the top, which switches the back arrow tint
        // and limits the title to one line.
        if (newTopMargin == 0) {
            view?.findViewById<ImageView>(R.id.ivBack)?.setTintColor(R.color.neptune)
            view?.findViewById<UULATextView>(R.id.tvCourseName)?.maxLines = 1
        } else {
            view?.findViewById<ImageView>(R.id.ivBack)?.setTintColor(R.color.space_1)
            view?.findViewById<UULATextView>(R.id.tvCourseName)?.maxLines = 2
        }

        lastTextSize = textSize
        // Interpolates from the toolbar size down to the auto-size view's size: with a toolbar
        // size of 60, an auto size of 40, a base margin of 100 and a new margin of 60, the result
        // is 60 - 0.4 * 20 = 52px.
        view?.findViewById<AppCompatTextView>(R.id.tvCourseName)?.setTextSize(
            TypedValue.COMPLEX_UNIT_PX, toolbarTextSize - (1 - (newTopMargin / headerTopMargin.toFloat())) * (toolbarTextSize - lastTextSize)
        )
    }

    /**
     * The TermViewModel is activity-scoped, so its course and term state outlives this fragment
     * and is shared with other screens of the activity.
     */
    fun getCourseActions() = courseActionsViewModel

    override fun getLoaderView(): View? = view?.findViewById(R.id.loader)

    override fun getScrollableViews(): List<RecyclerView?> = listOf(view?.findViewById<RecyclerView>(R.id.recyclerView))

    override fun getContentContainers(): List<FrameLayout?> = listOf(view?.findViewById<FrameLayout>(R.id.flContent))

    companion object {
        const val INITIAL_SCROLL_OFFSET = 0
    }
}
