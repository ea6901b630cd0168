package com.cydelix.mobile.android.core.uilibrary

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.cydelix.mobile.android.core.uilibrary.utils.LoadingTarget
import de.hdodenhof.circleimageview.CircleImageView

/**
 * A custom view that extends [CardView] and implements the [LoadingTarget] interface. It is used to display
 * a content item view, allowing setting an image bitmap and resource.
 *
 * This class provides an easy way to set the image bitmap or resource using [imageBitmap] and [imageResource]
 * properties, respectively.
 */
class ContentItemView : CardView, LoadingTarget {

    /**
     * Read only in onAttachedToWindow, so a change made while the view is attached takes effect on
     * the next attach.
     */
    var lessonScrollPosition = 0

    var enableLessonListChangeAnimations = true
        set(value) {
            field = value
            (lessonList.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = value
        }

    /**
     * Takes View.VISIBLE, View.INVISIBLE or View.GONE, passed straight to the chevron image.
     */
    var chevronVisibility: Int
        get() = findViewById<ImageView>(ViewIdResources.content_list_item_chevron).visibility
        set(value) {
            findViewById<ImageView>(ViewIdResources.content_list_item_chevron).visibility = value
        }
    /**
     * @return maximum number of lines for the course details description when collapsed
     */
    /**
     * Sets the maximum number of lines for the course details description when collapsed.
     * If the view is expanded, description will never be limited in the number of lines.
     *
     * @param maxCollapsedLines maximum number of lines when the view is collapsed
     */
    var maxCollapsedLines: Int = 3
        set(value) {
            // The field must be stored first because updateMaxLines reads it.
            field = value
            updateMaxLines()
        }
    /**
     * @return true if the view is expanded, false otherwise
     */
    /**
     * Changes the state to either expanded or collapsed.
     * If expanded, the description has no limit on the number of lines displayed.
     * If collapsed, the number of lines can be limited with [maxCollapsedLines].
     *
     * @param isExpanded true if expanded, false if collapsed
     */
    var expanded = false
        set(value) {
            // The field must be stored first because updateMaxLines reads expanded.
            field = value
            updateMaxLines()
        }

    var description: CharSequence?
        get() = findViewById<TextView>(ViewIdResources.content_list_item_course_description).text
        set(value) {
            findViewById<TextView>(ViewIdResources.content_list_item_course_description).text = value
        }

    var progress: Float
        get() = findViewById<ProgressWidget>(ViewIdResources.content_list_item_progress).progress
        set(value) {
            findViewById<ProgressWidget>(ViewIdResources.content_list_item_progress).progress = value
        }

    var title: CharSequence?
        get() = findViewById<TextView>(ViewIdResources.content_list_item_course_title).text
        set(value) {
            findViewById<TextView>(ViewIdResources.content_list_item_course_title).text = value
        }

    var numberOfLessons: CharSequence?
        get() = findViewById<TextView>(ViewIdResources.content_list_item_number_of_lessons).text
        set(value) {
            findViewById<TextView>(ViewIdResources.content_list_item_number_of_lessons).text = value
        }

    var numberOfCompletedLessons: CharSequence?
        get() = findViewById<TextView>(ViewIdResources.content_list_item_number_of_lessons_completed).text
        set(value) {
            findViewById<TextView>(ViewIdResources.content_list_item_number_of_lessons_completed).text = value
        }

    var lessonListAdapter: RecyclerView.Adapter<*>?
        get() {
            val lessonList = findViewById<RecyclerView>(ViewIdResources.content_list_item_lesson_list)
            return lessonList.adapter
        }
        set(value) {
            val lessonList = findViewById<RecyclerView>(ViewIdResources.content_list_item_lesson_list)
            lessonList.adapter = value
        }

    var lessonListVisibility: Int
        get() = findViewById<RecyclerView>(ViewIdResources.content_list_item_lesson_list).visibility
        set(value) {
            findViewById<RecyclerView>(ViewIdResources.content_list_item_lesson_list).visibility = value
        }

    private val lessonList: RecyclerView
        get() = findViewById(ViewIdResources.content_list_item_lesson_list)

    /**
     * imageResource and imageBitmap share one image view, so whichever was set last is shown. The
     * other property still reports its old value.
     */
    override var imageResource: Int = 0
        set(value) {
            field = value
            findViewById<CircleImageView>(ViewIdResources.content_list_item_image).setImageResource(value)
        }

    override var imageBitmap: Bitmap? = null
        set(value) {
            field = value
            findViewById<CircleImageView>(ViewIdResources.content_list_item_image).setImageBitmap(value)
        }

    /**
     * Property initializers store maxCollapsedLines and expanded without running their setters.
     * The description keeps the layout's line limit until one of them is set.
     */
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Applies the stored position each time the view is attached to a window.
        lessonList.scrollToPosition(lessonScrollPosition)
    }

    /**
     * Sets a click listener for the content item's description TextView.
     *
     * @param clickListener The click listener to set for the description TextView. It can be `null` to remove any existing click listener.
     */
    fun setOnDescriptionClickListener(clickListener: ((View) -> Unit)?) {
        // A null listener is passed through as null, clearing any listener already on the
        // description.
        findViewById<TextView>(ViewIdResources.content_list_item_course_description)?.setOnClickListener(
            clickListener?.let { View.OnClickListener(it) }
        )
    }

    private fun init() {
        // The layout is inflated with this card as its root, so every findViewById lookup here
        // depends on this call.
        inflate(context, R.layout.content_list_item, this)
        setBackgroundColor(ContextCompat.getColor(context, R.color.white))
    }

    private fun updateMaxLines() {
        // For example, maxCollapsedLines = 3 limits a collapsed description to 3 lines. When
        // expanded, Int.MAX_VALUE lifts the limit.
        findViewById<TextView>(ViewIdResources.content_list_item_course_description)
            .maxLines = if (expanded) Int.MAX_VALUE else maxCollapsedLines
    }
}
