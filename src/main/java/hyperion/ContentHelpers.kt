package hyperion

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role

/**
 * Semantics blocks of the composables: emit gives the node a role by its number (Compose's Role
 * values, 0 = Button), emitEmpty marks it as a heading.
 */
object ContentHelpers {
    private val ROLES = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList)

    @JvmStatic
    fun emit(receiver: SemanticsPropertyReceiver, role: Int) {
        receiver.role = ROLES[role]
    }

    @JvmStatic
    fun emitEmpty(receiver: SemanticsPropertyReceiver) {
        receiver.heading()
    }
}
