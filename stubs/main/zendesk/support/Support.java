// Stand-in for Zendesk Support (Zendesk is not served): the Support SDK set up on top of Zendesk core.
package zendesk.support;

import zendesk.core.Zendesk;

public enum Support {
    INSTANCE;

    private Zendesk zendesk;

    public synchronized void init(Zendesk zendesk) {
        if (zendesk == null) {
            throw new IllegalArgumentException("Zendesk must not be null.");
        }
        this.zendesk = zendesk;
    }
}
