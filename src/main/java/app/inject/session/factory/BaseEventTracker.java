/*
 * Shared base for the event trackers: it holds the collaborators every tracker needs and offers
 * two steps that subclasses run in order. newEvent builds an event stamped with the subclass's
 * module number. attachContext passes that event through LanguageTracking.trackLanguageEvent
 * together with the language-combination source and the AuthRepository, and returns a Single that
 * subclasses subscribe to before handing the result to their listener.
 */
package app.inject.session.factory;

import app.alphabet.repository.AuthRepository;
import app.clock.Clock;
import app.device.DeviceIdentifier;
import app.device.UserAgentSource;
import app.lesson.download.LanguageTracking;
import app.lesson.download2.LanguageCombinationSource;

import com.cydelix.mobile.android.core.common.tracking.EventFactoryKt;
import com.cydelix.mobile.android.core.common.tracking.models.Event;

public abstract class BaseEventTracker {

    protected final LanguageCombinationSource dataSource;
    protected final AuthRepository contentRepository;
    protected final UserAgentSource progressStore;
    protected final DeviceIdentifier settings;
    protected final Clock config;

    public BaseEventTracker(LanguageCombinationSource dataSource,
        AuthRepository contentRepository, UserAgentSource progressStore, DeviceIdentifier settings, Clock config) {
        this.dataSource = dataSource;
        this.contentRepository = contentRepository;
        this.progressStore = progressStore;
        this.settings = settings;
        this.config = config;
    }

    protected io.reactivex.Single<Event> attachContext(Event event) {
        return LanguageTracking.trackLanguageEvent(dataSource, contentRepository, event);
    }

    /**
     * Calls moduleId() for each new event, so subclasses return a fixed number: 3 or 5 in this
     * package.
     */
    protected Event newEvent(String baseEventName) {
        return EventFactoryKt.createEvent(config, baseEventName, moduleId(), progressStore, settings);
    }

    protected abstract int moduleId();
}
