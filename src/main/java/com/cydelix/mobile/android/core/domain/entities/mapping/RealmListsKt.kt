/*
 * Copies a plain List into a new RealmList, keeping element order.
 */
package com.cydelix.mobile.android.core.domain.entities.mapping

import io.realm.RealmList

fun <T> List<T>.toRealmList(): RealmList<T> = RealmList<T>().also {
    it.addAll(this)
}
