/*
 * Records the underlying name and type behind an inline class, both of which its toString reports.
 */
package descriptors

import names.TypeKey
import typemarkers.TypeMarker

class InlineClassRepresentation(val underlyingName: TypeKey, val underlyingType: TypeMarker) :
    ClassRepresentation() {
    override fun toString(): String = "InlineClassRepresentation(underlyingPropertyName=$underlyingName, underlyingType=$underlyingType)"
}
