/*
 * Realm-persisted reminder for a user at an hour and minute, with weekdays kept as strings; its
 * key joins user, hour and minutes.
 */
package app.data.realm.lesson

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class RealmLearningReminder(
    /**
     * Specifies userUuid:hour:minutes string.
     */
    @PrimaryKey
    var primaryKey: String = "",
    var uuid: String = "",
    var hour: Int = 0,
    var minutes: Int = 0,
    var weekDays: RealmList<String> = RealmList(),
    var habitDescription: String = "none"
) : RealmObject() {

    companion object {
        fun createPrimaryKey(userUuid: String, hour: Int, minutes: Int): String {
            // For example, u1, 8 and 5 give u1:8:5, with no zero padding.
            return "$userUuid:$hour:$minutes"
        }
    }
}
