// Stand-in for the views of layout lesson_list_item that the Kotlin Android Extensions plugin (not used by this build) generates: each is looked up in the LayoutContainer's view.
package kotlinx.android.synthetic.main.lesson_list_item

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cydelix.mobile.android.core.uilibrary.LessonItemListIconView
import com.cydelix.mobile.android.it.R
import kotlinx.android.extensions.LayoutContainer

val LayoutContainer.lesson_list_item_image: ImageView
    get() = containerView!!.findViewById(R.id.lesson_list_item_image)

val LayoutContainer.lesson_list_item_download: LessonItemListIconView
    get() = containerView!!.findViewById(R.id.lesson_list_item_download)

val LayoutContainer.lesson_list_item_lesson_number: TextView
    get() = containerView!!.findViewById(R.id.lesson_list_item_lesson_number)

val LayoutContainer.lesson_list_item_lesson_title: TextView
    get() = containerView!!.findViewById(R.id.lesson_list_item_lesson_title)

val LayoutContainer.lesson_list_item_lesson_description: TextView
    get() = containerView!!.findViewById(R.id.lesson_list_item_lesson_description)

val LayoutContainer.lesson_list_item_lesson_description_overlay: View
    get() = containerView!!.findViewById(R.id.lesson_list_item_lesson_description_overlay)
