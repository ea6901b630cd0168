/*
 * Builds a readable device name from the build manufacturer and model, treating null values as
 * empty.
 */
package app.device2

import android.os.Build

class DeviceName : DeviceNameSource {
    override fun describe(): String
    {
        val manufacturer = getManufacturer()
        val model = getModel()
        return when {
            // The match is case-sensitive, and an empty manufacturer matches any model, giving
            // just the capitalized model.
            model.startsWith(manufacturer) -> model.capitalize()
            else -> manufacturer.capitalize() + " " + model
        }
    }
    fun getManufacturer() = Build.MANUFACTURER ?: ""
    fun getModel() =  Build.MODEL ?: ""
}
