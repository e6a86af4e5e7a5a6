/*
 * Holds a named on/off flag with value equality over both fields. The same name with different
 * enabled values therefore counts as two distinct keys in sets or maps.
 */
package gatekeeper

class GateKeeper(val name: String, val enabled: Boolean) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GateKeeper) return false

        if (name != other.name) return false
        if (enabled != other.enabled) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + if (enabled) 1 else 0
        return result
    }

    override fun toString(): String {
        return "GateKeeper(name=$name, value=$enabled)"
    }
}
