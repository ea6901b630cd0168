/*
 * Creates MicrophoneSettingsViewModelImpl instances from three stored suppliers: a
 * ScreenBrightnessSource, an integer Preference and a BooleanCommand. The providers stay
 * unresolved until get(), which reads each once, in that order, and builds a new view model on
 * every call.
 */
package com.cydelix.mobile.android.core.presentation.settings.viewmodel;

import com.f2prateek.rx.preferences2.Preference;

import com.cydelix.mobile.android.core.presentation.alert.BooleanCommand;
import com.cydelix.mobile.android.core.presentation.errors.ScreenBrightnessSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MicrophoneSettingsViewModelFactory implements Factory<MicrophoneSettingsViewModelImpl> {

	private final Provider<ScreenBrightnessSource> microphonePermissionProvider;

	/**
	 * The rx-preferences Preference<Integer> is a reactive handle on one stored integer setting.
	 * Which setting it is gets decided where the graph binds it, not here.
	 */
	private final Provider<Preference<Integer>> microphoneLevelProvider;

	private final Provider<BooleanCommand> microphoneSchedulerProvider;

	public MicrophoneSettingsViewModelFactory(
			Provider<ScreenBrightnessSource> microphonePermissionProvider,
			Provider<Preference<Integer>> microphoneLevelProvider,
			Provider<BooleanCommand> microphoneSchedulerProvider) {
		this.microphonePermissionProvider = microphonePermissionProvider;
		this.microphoneLevelProvider = microphoneLevelProvider;
		this.microphoneSchedulerProvider = microphoneSchedulerProvider;
	}

	public static MicrophoneSettingsViewModelFactory create(
			Provider<ScreenBrightnessSource> microphonePermissionProvider,
			Provider<Preference<Integer>> microphoneLevelProvider,
			Provider<BooleanCommand> microphoneSchedulerProvider) {
		return new MicrophoneSettingsViewModelFactory(microphonePermissionProvider, microphoneLevelProvider, microphoneSchedulerProvider);
	}

	@Override
	public MicrophoneSettingsViewModelImpl get() {
		// Each call invokes every provider once and constructs a fresh view model, so two calls
		// never return the same instance.
		return new MicrophoneSettingsViewModelImpl(microphonePermissionProvider.get(), microphoneLevelProvider.get(), microphoneSchedulerProvider.get());
	}
}
