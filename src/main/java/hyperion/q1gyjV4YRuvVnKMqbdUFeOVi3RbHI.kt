package hyperion

import kotlinx.coroutines.flow.Flow

/** kotlinx.coroutines' Flow under its scrambled name; collected with vGcF4v5M8rOh6UUFHJO (ScopeSupport.kt). */
typealias q1gyjV4YRuvVnKMqbdUFeOVi3RbHI = Flow<Any?>
