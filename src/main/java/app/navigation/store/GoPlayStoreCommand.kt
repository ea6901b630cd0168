/*
 * Consumer interface whose argument carries a single application id.
 */
package app.navigation.store

import app.core.functional.Consumer

interface GoPlayStoreCommand : Consumer<GoPlayStoreCommand.Args> {
    data class Args(val applicationId: String)
}
