/*
 * Contract for getting the current API user, who may be absent.
 */
package app.lesson.download2

import com.cydelix.mobile.android.core.data.entities.ApiUser
import io.reactivex.Maybe

interface CurrentUserProvider {
    fun currentUser(): Maybe<ApiUser>
}
