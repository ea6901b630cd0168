/*
 * Builds a profile menu row from profile_item, stacked vertically. The icon, title and divider are
 * children resolved on first use. The selection indicator follows View's selected state through
 * the setSelected override.
 */
package com.cydelix.mobile.android.core.uilibrary

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.cydelix.mobile.android.it.R

/**
 * Row of the profile menu: icon, title, a chevron, a selection indicator and a divider below.
 */
class ProfileItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val icon by lazy(ProfileItemIconLambda(this))
    private val title by lazy(ProfileItemTitleLambda(this))
    private val divider by lazy(ProfileItemDividerLambda(this))
    private val selectedIndicator by lazy(ProfileItemSelectedIndicatorLambda(this))

    init {
        orientation = VERTICAL
        inflate(context, R.layout.profile_item, this)
    }

    fun setIconResource(resId: Int) {
        icon.setImageResource(resId)
    }

    fun setTitleResource(resId: Int) {
        // A resId of 0 clears the title instead of reaching setText(int). That call would look up
        // resource 0 and fail with a not-found error.
        if (resId == 0) title.text = null else title.setText(resId)
    }

    /**
     * Takes View.VISIBLE, INVISIBLE or GONE.
     */
    fun setDividerVisibility(visibility: Int) {
        divider.visibility = visibility
    }

    /**
     * The selection indicator is shown only for the selected item.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // The ?. skips the update when no indicator child is found. INVISIBLE keeps the
        // indicator's space, so selecting a row does not shift its content.
        findViewById<View>(ViewIdResources.profile_item_selected_indicator)?.visibility =
            if (selected) View.VISIBLE else View.INVISIBLE
    }
}
