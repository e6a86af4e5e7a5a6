// Stand-in for JetpackMvvm's generic-type helpers (library not served): finds the view model and binding classes a screen declares.
package me.hgj.jetpackmvvm.ext

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * The first type argument, on [obj]'s class or one of its superclasses, that is a subtype of [bound].
 */
@Suppress("UNCHECKED_CAST")
fun <T> getTypeArgument(obj: Any, bound: Class<*>): Class<T> {
    var type: Class<*>? = obj.javaClass
    while (type != null) {
        val superType = type.genericSuperclass
        if (superType is ParameterizedType) {
            for (argument in superType.actualTypeArguments) {
                if (argument is Class<*> && bound.isAssignableFrom(argument)) return argument as Class<T>
            }
        }
        type = type.superclass
    }
    throw IllegalStateException("${obj.javaClass.name} declares no ${bound.simpleName} type argument")
}

/**
 * Inflates the binding class that [owner] declares as a type argument, through its static inflate method.
 */
@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> inflateBindingWithGeneric(owner: Any, inflater: LayoutInflater, parent: ViewGroup?): VB {
    val bindingClass = getTypeArgument<VB>(owner, ViewBinding::class.java)
    val inflate = bindingClass.getMethod(
        "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
    )
    return inflate.invoke(null, inflater, parent, false) as VB
}
