package app.lesson.download2

import com.cydelix.mobile.android.core.data.entities.ApiUser
import io.reactivex.Single

/**
 * Interface for classes that can update users.
 */
interface UserUpdater {

    /**
     * Emits the user returned by the update, or an error.
     */
    fun updateUser(user: ApiUser): Single<ApiUser>
}
