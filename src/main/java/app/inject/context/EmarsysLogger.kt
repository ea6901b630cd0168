package app.inject.context

internal class EmarsysLogger : com.emarsys.mobileengage.f_2 {

    /**
     * The exception is passed on when present; otherwise only the message is logged.
     */
    override fun a(message: String?, exception: Exception?) {
        if (exception != null) {
            i.a.b_2.b(exception, "Received error from emarsys setup [$message]")
        } else {
            i.a.b_2.b("Received error from emarsys setup [$message]")
        }
    }

    override fun a(tag: String?, message: String?) {
        i.a.b_2.c("Emarsys log [$tag]: $message")
    }
}
