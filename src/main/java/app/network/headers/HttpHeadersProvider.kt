/*
 * Headers provider typed as an Action with no added members.
 */
package app.network.headers

import app.core.functional.Action

interface HttpHeadersProvider : Action
