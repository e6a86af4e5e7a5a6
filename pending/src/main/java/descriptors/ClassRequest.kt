/*
 * Pairs a class identifier with a list of type-parameter count values.
 */
package descriptors

import names.ClassId

data class ClassRequest(
    val classId: ClassId,
    val typeParametersCount: List<Any?>,
)
