/*
 * Singleton zero-argument function object whose invoke does nothing.
 */
package com.galbelix.common.ext

private object DisposableImplEmptyAction : () -> Unit {
    override fun invoke() {
    }
}
