package hyperion

import kotlin.reflect.KClass

/** A view model's class as Kotlin names it. */
typealias ModelClassRef = KClass<*>

/** The Java class of the Kotlin class. */
fun KClass<*>.javaType(): Class<*> = this.java
