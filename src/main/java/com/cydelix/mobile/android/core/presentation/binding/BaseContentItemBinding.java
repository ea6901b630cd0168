/*
 * Abstract data-binding base for a layout that exposes one ContentItemView and three nullable
 * binding variables: an image loader factory, a two-argument click callback taking an Integer and
 * an ActiveCourseLessonListItemModel, and a ContentListItemModel.
 */
package com.cydelix.mobile.android.core.presentation.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.media.image.ImageLoaderFactory;

import com.cydelix.mobile.android.core.presentation.base.contentlist.ContentListItemModel;
import com.cydelix.mobile.android.core.presentation.course.model.ActiveCourseLessonListItemModel;
import com.cydelix.mobile.android.core.uilibrary.ContentItemView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class BaseContentItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ContentItemView contentItemView;
    @Nullable
    protected ImageLoaderFactory mImageLoaderFactory;
    @Nullable
    protected Function2<Integer, ActiveCourseLessonListItemModel, Unit> mItemClickListener;
    @Nullable
    protected ContentListItemModel mContentItem;

    /**
     * Passes the binding component, root view and count of observed local fields straight to
     * ViewDataBinding, and keeps the view reference that was already resolved.
     */
    protected BaseContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ContentItemView contentItemView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentItemView = contentItemView;
    }
}
