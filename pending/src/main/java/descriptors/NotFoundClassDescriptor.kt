/*
 * Describes a class that could not be found, so code can still hold a descriptor for it. The
 * constructor builds numberOfParams invariant type parameters named T0, T1 and so on. It then
 * builds a type constructor over them with a single supertype. Every other member answers with a
 * fixed empty, false or default value.
 */
package descriptors

import annotations.AnnotationList
import annotations.AnnotationLists
import collectionfactory.CollectionFactory
import collectionutil.CollectionUtils
import descriptorimpl.AbstractClassDescriptor
import descriptorimpl.ClassDescriptorImpl
import descriptorimpl.TypeParameterImpl
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.types.Variance
import names.TypeKey
import refiner.TypeRefiner
import scopes.EmptyScope
import scopes.MemberScope
import storage.StorageManager
import typeconstructors.ClassTypeConstructor
import typeconstructors.TypeConstructor

/**
 * isInner is the only flag taken from the caller; the other flags below are fixed.
 */
class NotFoundClassDescriptor(
    storageManager: StorageManager,
    container: ContainerDescriptor,
    name: TypeKey,
    override val isInner: Boolean,
    numberOfParams: Int,
) : AbstractClassDescriptor(storageManager, container, name, SourceElements.NONE) {
    val typeParameters: ArrayList<TypeParameterImpl>
    /**
     * Despite its name, this holds the class's type constructor, which typeConstructor returns.
     */
    val memberScope: ClassTypeConstructor

    init {
        // For numberOfParams 2 this yields T0 at index 0 and T1 at index 1; zero or a negative
        // count gives an empty range and no parameters.
        val intRange = (0 until numberOfParams)
        val typeParameters = ArrayList<TypeParameterImpl>(CollectionUtils.sizeOrDefault(intRange, 10))
        for (index in intRange) {
            typeParameters.add(
                TypeParameterImpl.create(
                    this,
                    Variance.INVARIANT,
                    TypeKey.of("T$index"),
                    index,
                    storageManager,
                ),
            )
        }
        // The list is assigned before this is handed to ClassTypeConstructor below.
        this.typeParameters = typeParameters
        this.memberScope = ClassTypeConstructor(
            this,
            kotlin.reflect.jvm.internal.impl.descriptors.a_2.b(this),
            CollectionFactory.singleton(kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a_2.j(this).h().e()),
            storageManager,
        )
    }

    override val modality: Modality
        get() = Modality.FINAL
    override val visibility: VisibilityDescriptor
        get() = VisibilityDescriptors.PUBLIC
    override val kind: ClassKind
        get() = ClassKind.CLASS
    override val isCompanionObject: Boolean
        get() = false
    override val companionObjectDescriptor: ClassDescriptorImpl?
        get() = null
    override val annotations: AnnotationList
        get() = AnnotationLists.EMPTY
    override val isInline: Boolean
        get() = false
    override val isExternal: Boolean
        get() = false
    override val isValue: Boolean
        get() = false
    override val isFun: Boolean
        get() = false
    override val isExpect: Boolean
        get() = false
    override val isActual: Boolean
        get() = false
    override val unsubstitutedInnerClassesScope: MemberScope
        get() = EmptyScope.INSTANCE
    /**
     * No primary constructor, no constructors and, further down, no sealed subclasses are
     * reported.
     */
    override val unsubstitutedPrimaryConstructor: ClassRepresentation?
        get() = null
    override val constructors: Collection<Any>
        get() = emptySet()
    override val typeConstructor: TypeConstructor
        get() = memberScope
    override val declaredTypeParameters: List<TypeParameterImpl>
        get() = typeParameters
    override val isData: Boolean
        get() = false

    /**
     * The refiner is ignored; members always come back as the empty scope.
     */
    override fun getUnsubstitutedMemberScope(kotlintypeRefiner: TypeRefiner): MemberScope = EmptyScope.INSTANCE
    override fun getSealedSubclasses(): Collection<Any?> = emptyList()

    /**
     * Marks the name as missing in debug output.
     */
    override fun toString(): String = "class $name (not found)"
}
