package delegates

import android.app.Activity
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * An Activity argument: read from the intent extras under the property's name until a value is set.
 */
fun <T : Any> arg(): ReadWriteProperty<Activity, T> = object : ReadWriteProperty<Activity, T> {
    private var value: T? = null

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun getValue(thisRef: Activity, property: KProperty<*>): T =
        value ?: thisRef.intent.extras?.get(property.name) as T

    override fun setValue(thisRef: Activity, property: KProperty<*>, value: T) {
        this.value = value
    }
}
