/*
 * Declares a member-less interface, which ReviewManagerRecyclerViewAdapterImpl implements.
 */
package com.cydelix.mobile.android.core.presentation.reviewmanager.adapters

interface ReviewManagerRecyclerViewAdapter
