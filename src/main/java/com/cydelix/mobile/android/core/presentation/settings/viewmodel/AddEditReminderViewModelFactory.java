/*
 * Builds AddEditReminderViewModelImpl objects from nine injected suppliers. The constructor and
 * create() only store the providers, so nothing is resolved until get(). get() asks each provider
 * for its value and passes the results, in field order, to the view model's constructor. Each
 * get() call therefore produces a separate view model; whether its dependencies are shared between
 * view models depends on the providers passed in.
 */
package com.cydelix.mobile.android.core.presentation.settings.viewmodel;

import app.learning.platform.NotificationChannelManager;
import app.di.factory.reminder.ReminderEvents;
import app.lesson.download2.LearningReminderScheduler;
import app.lesson.download2.ReminderScheduler;
import app.network.headers.HttpHeadersProvider;

import com.cydelix.mobile.android.core.presentation.alert.BooleanCommand;
import com.cydelix.mobile.android.core.presentation.alert.DisplayAlertCommand;
import com.cydelix.mobile.android.core.presentation.base.injection.DisplayTimePickerCommand;
import com.cydelix.mobile.android.core.presentation.lessonsupport.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Factory for the concrete Impl type, so no interface binding step applies here, unlike
 * the More Apps factories.
 */
public final class AddEditReminderViewModelFactory implements Factory<AddEditReminderViewModelImpl> {

	/**
	 * Supplier of the ResourceProvider, which becomes the first view model argument. Every field
	 * holds a Provider rather than a resolved dependency, so building the factory creates none of
	 * them.
	 */
	private final Provider<ResourceProvider> reminderPresenterProvider;

	private final Provider<DisplayTimePickerCommand> reminderSettingsProvider;

	private final Provider<BooleanCommand> reminderNotificationProvider;

	/**
	 * LearningReminderScheduler and ReminderScheduler are kept as two separate suppliers and fill
	 * the fourth and fifth constructor slots respectively.
	 */
	private final Provider<LearningReminderScheduler> reminderScheduleProvider;

	private final Provider<ReminderScheduler> reminderClockProvider;

	private final Provider<ReminderEvents> reminderStorageProvider;

	private final Provider<NotificationChannelManager> reminderAnalyticsProvider;

	private final Provider<DisplayAlertCommand> reminderLocaleProvider;

	private final Provider<HttpHeadersProvider> reminderResourcesProvider;

	public AddEditReminderViewModelFactory(
			Provider<ResourceProvider> reminderPresenterProvider,
			Provider<DisplayTimePickerCommand> reminderSettingsProvider,
			Provider<BooleanCommand> reminderNotificationProvider,
			Provider<LearningReminderScheduler> reminderScheduleProvider,
			Provider<ReminderScheduler> reminderClockProvider,
			Provider<ReminderEvents> reminderStorageProvider,
			Provider<NotificationChannelManager> reminderAnalyticsProvider,
			Provider<DisplayAlertCommand> reminderLocaleProvider,
			Provider<HttpHeadersProvider> reminderResourcesProvider) {
		this.reminderPresenterProvider = reminderPresenterProvider;
		this.reminderSettingsProvider = reminderSettingsProvider;
		this.reminderNotificationProvider = reminderNotificationProvider;
		this.reminderScheduleProvider = reminderScheduleProvider;
		this.reminderClockProvider = reminderClockProvider;
		this.reminderStorageProvider = reminderStorageProvider;
		this.reminderAnalyticsProvider = reminderAnalyticsProvider;
		this.reminderLocaleProvider = reminderLocaleProvider;
		this.reminderResourcesProvider = reminderResourcesProvider;
	}

	/**
	 * Passes its arguments straight through in the same order. Adding a dependency means adding it
	 * here, in the constructor and in get(), each at the same position.
	 */
	public static AddEditReminderViewModelFactory create(
			Provider<ResourceProvider> reminderPresenterProvider,
			Provider<DisplayTimePickerCommand> reminderSettingsProvider,
			Provider<BooleanCommand> reminderNotificationProvider,
			Provider<LearningReminderScheduler> reminderScheduleProvider,
			Provider<ReminderScheduler> reminderClockProvider,
			Provider<ReminderEvents> reminderStorageProvider,
			Provider<NotificationChannelManager> reminderAnalyticsProvider,
			Provider<DisplayAlertCommand> reminderLocaleProvider,
			Provider<HttpHeadersProvider> reminderResourcesProvider) {
		return new AddEditReminderViewModelFactory(reminderPresenterProvider, reminderSettingsProvider, reminderNotificationProvider, reminderScheduleProvider, reminderClockProvider, reminderStorageProvider, reminderAnalyticsProvider, reminderLocaleProvider, reminderResourcesProvider);
	}

	@Override
	public AddEditReminderViewModelImpl get() {
		// Java evaluates these get() calls left to right, so any side effects of the providers
		// happen in field order. If one provider throws, the later ones are never called. The
		// argument positions must line up with AddEditReminderViewModelImpl's constructor.
		return new AddEditReminderViewModelImpl(reminderPresenterProvider.get(), reminderSettingsProvider.get(), reminderNotificationProvider.get(), reminderScheduleProvider.get(), reminderClockProvider.get(), reminderStorageProvider.get(), reminderAnalyticsProvider.get(), reminderLocaleProvider.get(), reminderResourcesProvider.get());
	}
}
