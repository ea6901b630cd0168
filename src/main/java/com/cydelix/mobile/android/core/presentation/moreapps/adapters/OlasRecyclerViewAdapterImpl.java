/*
 * Binds a list of language items to rows of flag-and-name views and turns a row click into a store
 * command for the matching single-language app. setItems copies the given list into the adapter's
 * own list and redraws every row. onBindViewHolder and getItemCount both read that one copy, so
 * the row count and the bound data always agree. The store target is built from the row's locale
 * each time a row is bound.
 */
package com.cydelix.mobile.android.core.presentation.moreapps.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.navigation.store.GoPlayStoreCommand;

import com.cydelix.mobile.android.core.uilibrary.LanguageItemView;
import com.cydelix.mobile.android.core.uilibrary.language.LanguageDisplayItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Shows each single-language app as a flag and a language name. The store page opened on click is
 * the application id of this app with the language code of the row, e.g.
 * "com.cydelix.mobile.android.es" for Spanish.
 */
public class OlasRecyclerViewAdapterImpl extends OlasRecyclerViewAdapter {

    private static final String APPLICATION_ID_PREFIX = "com.cydelix.mobile.android.";

    /**
     * The adapter's own copy of the shown items; setItems empties and refills it rather than
     * keeping the caller's list, so later changes to that list do not reach the rows.
     */
    private final List<LanguageDisplayItem> items = new ArrayList<>();
    private final GoPlayStoreCommand goPlayStoreCommand;

    @Inject
    OlasRecyclerViewAdapterImpl(GoPlayStoreCommand goPlayStoreCommand) {
        this.goPlayStoreCommand = goPlayStoreCommand;
    }

    @Override
    public void setItems(List<LanguageDisplayItem> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LanguageItemView view = new LanguageItemView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the view;
        // binding casts holder.itemView back to LanguageItemView.
        return new RecyclerView.ViewHolder(view) { };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LanguageDisplayItem item = items.get(position);
        LanguageItemView view = (LanguageItemView) holder.itemView;
        view.setLanguageFlag(item.getFlagResId());
        view.setLanguageName(item.getName());
        // The listener is set on every bind, so a recycled row drops its old target. The item is
        // captured for this bind only, and Locale.getLanguage gives the lowercase code that is
        // appended to the prefix.
        view.setOnClickListener(clicked -> goPlayStoreCommand.accept(
                new GoPlayStoreCommand.Args(APPLICATION_ID_PREFIX + item.getLocale().getLanguage())));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
