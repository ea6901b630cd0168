package com.cydelix.mobile.android.core.presentation.settings.viewmodel;

import static org.junit.Assert.assertEquals;

import com.cydelix.mobile.android.core.presentation.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.AppGraph;

/**
 * H4 microphone settings: the gain slider starts at 40 and the gain the user picks is kept (rx-preference
 * "mic_gain", which the speech recorder reads).
 */
@RunWith(RobolectricTestRunner.class)
public class MicrophoneSettingsTest {
    @Test
    public void theChosenGainIsKept() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        MicrophoneSettingsViewModelImpl screen = new AppGraph().microphoneSettingsViewModel(activity);
        assertEquals(40, screen.getReminderHour());

        screen.setProgress(65);

        assertEquals(65, new AppGraph().microphoneSettingsViewModel(activity).getReminderHour());
    }
}
