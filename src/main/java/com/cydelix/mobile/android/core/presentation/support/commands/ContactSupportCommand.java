/*
 * Opens the help-center support screens with the user's identity and diagnostic request fields
 * attached. execute combines the current language combination and the current user, fetched off
 * the main thread, then on the main thread sets the support identity, records a FAQ visit, builds
 * request settings with six custom fields and shows the help center. The private helpers only turn
 * user, device and language data into those fields. Errors while loading the data are only logged,
 * so the user sees neither a screen nor a message.
 */
package com.cydelix.mobile.android.core.presentation.support.commands;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

import app.device.LocaleUtils;
import app.learning.platform.LanguageSourcesKt;
import app.lesson.download2.CurrentUserProvider;
import app.lesson.download2.LanguageCombinationSource;
import app.tracking.ScreenTracker;

import com.cydelix.mobile.android.core.data.entities.ApiLanguageCombination;
import com.cydelix.mobile.android.core.data.entities.ApiUser;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import zendesk.commonui.UiConfig;
import zendesk.core.AnonymousIdentity;
import zendesk.core.Identity;
import zendesk.core.Zendesk;
import zendesk.support.CustomField;
import zendesk.support.guide.HelpCenterActivity;
import zendesk.support.guide.HelpCenterUiConfig;
import zendesk.support.request.RequestUiConfig;

public class ContactSupportCommand implements SupportCommand {
    private final Context context;
    private final LanguageCombinationSource languageCombinationRepository;
    private final CurrentUserProvider userRepository;
    private final ScreenTracker sessionManager;

    ContactSupportCommand(Context context,
                          LanguageCombinationSource languageCombinationRepository,
                          CurrentUserProvider userRepository, ScreenTracker sessionManager) {
        this.context = context;
        this.languageCombinationRepository = languageCombinationRepository;
        this.userRepository = userRepository;
        this.sessionManager = sessionManager;
    }

    /**
     * Wraps one request configuration carrying the custom fields in a single-element list, the
     * form that HelpCenterUiConfig.show takes for screens opened from the help center.
     */
    private List<UiConfig> buildRequestUiConfigs(ApiLanguageCombination languageCombination, ApiUser user) {
        RequestUiConfig.Builder requestUiConfig = new RequestUiConfig.Builder();
        requestUiConfig.withCustomFields(buildCustomFields(languageCombination, user));
        return Collections.singletonList(requestUiConfig.config());
    }

    @SuppressLint("CheckResult")
    @Override
    public void execute() {
        LanguageSourcesKt.zipUseCases(languageCombinationRepository, userRepository)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(tuple -> {
                            // The identity is set before the help center is shown, so requests
                            // started from it carry the user's name and email; the tuple's first
                            // value is the language combination and its second the user.
                            Identity identity = buildIdentity(tuple.getSecond());
                            Zendesk.INSTANCE.setIdentity(identity);
                            sessionManager.trackFaq();
                            List<UiConfig> configs = buildRequestUiConfigs(tuple.getFirst(), tuple.getSecond());

                            HelpCenterUiConfig.Builder helpCenterUiConfig = HelpCenterActivity.builder();
                            // Contact-us stays visible so the user can open a request, which is
                            // where the custom fields apply; the conversations menu is hidden and
                            // articles are limited to the android_sdk label.
                            helpCenterUiConfig.withContactUsButtonVisible(true);
                            helpCenterUiConfig.withShowConversationsMenuButton(false);
                            helpCenterUiConfig.withLabelNames("android_sdk");

                            helpCenterUiConfig.show(context, configs);
                        },
                        throwable -> Timber.e(throwable, "Failed to go to zendesk")
                );
    }

    /**
     * Parses the code to a Locale, names it with Locale.ENGLISH as the naming locale, lowercases
     * it and adds a prefix; for example, if the resolved name is "German" the key is
     * "display_lang_german".
     */
    private String displayLanguageKey(String languageCode) {
        return String.format("display_lang_%s", LocaleUtils.getLanguageName(LocaleUtils.parseLocale(languageCode), context, Locale.ENGLISH).toLowerCase(Locale.ENGLISH));
    }

    /**
     * Anonymous identity that carries only the user's name and email.
     */
    private Identity buildIdentity(ApiUser user) {
        AnonymousIdentity.Builder identityBuilder = new AnonymousIdentity.Builder();
        identityBuilder.withNameIdentifier(user.getName());
        identityBuilder.withEmailIdentifier(user.getEmail());
        return identityBuilder.build();
    }

    /**
     * Builds six fields in a fixed order, each pairing a numeric field id with a value; device and
     * version values pass through normalizeName, language values use the key helpers, and the
     * user's provider is sent unchanged.
     */
    private List<CustomField> buildCustomFields(ApiLanguageCombination languageCombination, ApiUser user) {
        List<CustomField> customFields = new ArrayList<>();

        long APP_VERSION_ID = 360000410968L;
        CustomField appVersion = new CustomField(APP_VERSION_ID, LanguageSourcesKt.normalizeName("20.29.1"));
        long DEVICE_MODEL_ID = 360000402987L;
        CustomField deviceModel = new CustomField(DEVICE_MODEL_ID, LanguageSourcesKt.normalizeName(Build.MODEL));
        long DEVICE_OS_VERSION = 360000410988L;
        CustomField deviceOsVersion = new CustomField(DEVICE_OS_VERSION, LanguageSourcesKt.normalizeName(Build.VERSION.RELEASE));

        long LEARNING_LANGUAGE_ID = 360000420627L;
        CustomField learningLanguage = new CustomField(LEARNING_LANGUAGE_ID, learningLanguageKey(languageCombination.getLearnLanguage()));

        long DISPLAY_LANGUAGE_ID = 360000429008L;
        CustomField displayLanguage = new CustomField(DISPLAY_LANGUAGE_ID, displayLanguageKey(languageCombination.getDisplayLanguage()));

        long USER_PROVIDER_ID = 20997287L;
        CustomField userProvider = new CustomField(USER_PROVIDER_ID, user.getProvider());

        customFields.add(appVersion);
        customFields.add(deviceModel);
        customFields.add(deviceOsVersion);
        customFields.add(learningLanguage);
        customFields.add(displayLanguage);
        customFields.add(userProvider);

        return customFields;
    }

    /**
     * Lowercases with Locale.ENGLISH so the key does not depend on the device locale (under a
     * Turkish locale "I" would become a dotless i); for example, "EN" gives "learning_lang_en".
     */
    private String learningLanguageKey(String languageCode) {
        return String.format("learning_lang_%s", languageCode.toLowerCase(Locale.ENGLISH));
    }
}
