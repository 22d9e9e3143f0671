/*
 * Singleton StateType implementation whose string form is always "Active".
 */
package unnamed

object ActiveState : StateType {
    override fun toString() = "Active"
}
