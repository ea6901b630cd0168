/*
 * Maps speaker keys used by a dialog trainer to color ints. The colors are read from resources
 * through the activity once, at construction.
 */
package com.cydelix.mobile.android.core.caltatec.views;

import androidx.core.content.ContextCompat;

import app.resources.AttrIds;

import com.cydelix.mobile.android.core.caltatec.trainer.CydelixTrainerActivity;

import java.util.HashMap;

class DialogColorMap extends HashMap<String, Integer> {
    final CydelixTrainerActivity activity;
    final TrainerItemView trainerItemView;

    /**
     * The colors come from ContextCompat.getColor, so they reflect the activity's resources when
     * the map is created; later theme changes are not picked up.
     */
    DialogColorMap(TrainerItemView itemView, CydelixTrainerActivity trainerActivity) {
        this.trainerItemView = itemView;
        this.activity = trainerActivity;
        put("", Integer.valueOf(ContextCompat.getColor(activity, AttrIds.dialogDefault)));
        put("m1", Integer.valueOf(ContextCompat.getColor(activity, AttrIds.dialogTertiary)));
        put("f1", Integer.valueOf(ContextCompat.getColor(activity, AttrIds.dialogQuaternary)));
        put("n1", Integer.valueOf(ContextCompat.getColor(activity, AttrIds.dialogSecondary)));
        put("m2", Integer.valueOf(ContextCompat.getColor(activity, AttrIds.dialogPrimary)));
        put("f2", Integer.valueOf(ContextCompat.getColor(activity, AttrIds.dialogQuinary)));
    }
}
