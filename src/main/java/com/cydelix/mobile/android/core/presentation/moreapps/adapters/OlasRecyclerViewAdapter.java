package com.cydelix.mobile.android.core.presentation.moreapps.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.cydelix.mobile.android.core.uilibrary.language.LanguageDisplayItem;

import java.util.List;

/**
 * Lists the single-language apps, one row per learn language; a click on a row opens that app's
 * store page.
 */
public abstract class OlasRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Replaces the shown apps with the given languages.
     */
    public abstract void setItems(List<LanguageDisplayItem> items);
}
