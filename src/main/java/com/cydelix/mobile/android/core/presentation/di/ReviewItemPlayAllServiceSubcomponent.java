package com.cydelix.mobile.android.core.presentation.di;

import com.cydelix.mobile.android.core.presentation.playall.ReviewItemPlayAllService;

import dagger.android.b_2;

/**
 * Subcomponent typed to ReviewItemPlayAllService. Its Builder adds no members.
 */
public interface ReviewItemPlayAllServiceSubcomponent extends b_2<ReviewItemPlayAllService> {
    interface Builder extends b_2.a_2<ReviewItemPlayAllService> {
    }
}
