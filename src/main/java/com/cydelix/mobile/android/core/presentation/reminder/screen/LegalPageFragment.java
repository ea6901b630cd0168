/*
 * Fragment that shows a legal page whose type travels through the fragment arguments. newInstance
 * stores the type under "legalPageType", and onCreateView reads it back and hands it to the
 * inflated LegalPageView.
 */
package com.cydelix.mobile.android.core.presentation.reminder.screen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dagger.internal.Preconditions;

import com.cydelix.mobile.android.core.presentation.base.BaseFragment;
import com.cydelix.mobile.android.core.presentation.settings.view.LegalPageView;
import com.cydelix.mobile.android.core.presentation.settings.view.viewmodel.LegalViewModel;
import com.cydelix.mobile.android.it.R;
import legal.page.LegalPage;

import java.io.Serializable;

public class LegalPageFragment extends BaseFragment<LegalViewModel> {

    public static LegalPageFragment newInstance(LegalPage pageType) {
        LegalPageFragment fragment = new LegalPageFragment();
        Bundle b = new Bundle();
        // The key must match the one read in onCreateView; Android restores fragment arguments
        // when it recreates the fragment.
        b.putSerializable("legalPageType", pageType);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.legal_screen;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view returned by the base class must be a LegalPageView, or this cast throws
        // ClassCastException.
        LegalPageView view = (LegalPageView) super.onCreateView(inflater, container, savedInstanceState);
        // getArguments() is null when the fragment was not built through newInstance, which throws
        // a NullPointerException here; a missing entry instead fails checkNotNull with the message
        // below.
        Serializable type = getArguments().getSerializable("legalPageType");
        Preconditions.checkNotNull(type, "Legal page type shouldn't be null");
        view.setPageType((LegalPage) type);
        return view;
    }

    @Override
    public String getScreenName() {
        return "LegalPageView";
    }
}
