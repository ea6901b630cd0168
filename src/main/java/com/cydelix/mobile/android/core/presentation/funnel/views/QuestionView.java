/*
 * Builds its three children in code, with no layout file: a header TextView, a question TextView
 * and a RecyclerView whose rows come from a LanguageSelectionAdapter. The XML attributes are read
 * once in the constructor, and later changes arrive through the setters. Answer taps never pass
 * through this class; the listener goes straight to the adapter.
 */
package com.cydelix.mobile.android.core.presentation.funnel.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelix.mobile.android.core.presentation.languages.adapter.LanguageSelectionAdapter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import ui.observable.ItemChangeListener;

/**
 * One question of the funnel questionnaire: an optional personalised header, the question and its
 * answers as a single-choice list. The question comes from android:text and the answers from
 * android:entries; a tapped answer is reported with its position.
 */
public class QuestionView extends LinearLayout {

    /**
     * The constructor reads this array by index, with 0 for entries and 1 for text, so reordering
     * it means changing those reads too.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.entries, android.R.attr.text};

    private final TextView headerView;
    private final TextView questionView;
    private final LanguageSelectionAdapter answersAdapter;

    public QuestionView(Context context) {
        this(context, null);
    }

    public QuestionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here; views built in code pass null attrs, so they start with
     * no question text and no answers.
     */
    public QuestionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);

        CharSequence question = null;
        CharSequence[] answers = null;
        if (attrs != null) {
            TypedArray args = context.obtainStyledAttributes(attrs, ATTRS);
            try {
                // Indices follow ATTRS: getText(1) is android:text and getTextArray(0) is
                // android:entries; either is null when the attribute is absent.
                question = args.getText(1);
                answers = args.getTextArray(0);
            } finally {
                // Recycling sits in finally so the TypedArray is returned even when a read throws.
                args.recycle();
            }
        }

        headerView = new TextView(context);
        // The header starts hidden and is shown only by setPersonalisedHeader with non-empty text.
        headerView.setVisibility(GONE);
        addView(headerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        questionView = new TextView(context);
        questionView.setText(question);
        addView(questionView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // Arrays.asList wraps the array without copying it; with no entries attribute the list is
        // empty and immutable, so the adapter shows no rows.
        List<CharSequence> answerList = answers == null
                ? Collections.<CharSequence>emptyList()
                : Arrays.asList(answers);
        answersAdapter = new LanguageSelectionAdapter(answerList);
        RecyclerView answersView = new RecyclerView(context);
        // A RecyclerView without a layout manager lays out no rows, so the manager is set before
        // the adapter.
        answersView.setLayoutManager(new LinearLayoutManager(context));
        answersView.setAdapter(answersAdapter);
        addView(answersView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setQuestionText(String questionText) {
        // Replaces any text taken from android:text in the constructor.
        questionView.setText(questionText);
    }

    /**
     * An empty or null header hides it.
     */
    public void setPersonalisedHeader(String headerText) {
        headerView.setText(headerText);
        // For example, "" and null both give GONE, while any text with at least one character
        // gives VISIBLE.
        headerView.setVisibility(TextUtils.isEmpty(headerText) ? GONE : VISIBLE);
    }

    public void setOnItemClickedListener(ItemChangeListener<View> listener) {
        // The adapter keeps a single listener, so each call replaces the one set before.
        answersAdapter.setOnItemClickListener(listener);
    }
}
