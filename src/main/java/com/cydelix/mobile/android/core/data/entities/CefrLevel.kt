/*
 * Maps level strings such as "B1" to constants through a map built once from every value.
 */
package com.cydelix.mobile.android.core.data.entities

enum class CefrLevel(val level: String?) {
    EMPTY(null),
    A1_1("A1.1"),
    A1_2("A1.2"),
    A2_1("A2.1"),
    A2_2("A2.2"),
    B1("B1"),
    B2("B2"),
    C1("C1");

    companion object {
        private val map = values().associateBy(CefrLevel::level)
        fun fromLevel(level: String): CefrLevel {
            // Unknown strings throw NoSuchElementException.
            return map.getValue(level)
        }
    }
}
