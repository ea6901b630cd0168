/*
 * Builds the learned-items sync query map: fixed sorting and a single 2000-item page.
 */
package database.migrations

import com.cydelix.mobile.android.core.data.entities.LearnedItemsSort

fun buildSyncParams(since: String): Map<String, String> {
    val params = mutableMapOf(
        "sort" to LearnedItemsSort.LAST_REVIEWED_AT.sort,
        "page" to "0",
        "per_page" to "2000")
    // Empty or whitespace-only since omits the key entirely.
    if(!since.isBlank()){
        params["since"] = since
    }
    return params
}
