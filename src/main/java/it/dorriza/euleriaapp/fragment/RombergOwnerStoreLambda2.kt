/*
 * Produces a ViewModelStore from whatever ownerProducer yields at call time, such as a fragment.
 */
package it.dorriza.euleriaapp.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class RombergOwnerStoreLambda2(private val ownerProducer: () -> Any) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The cast throws ClassCastException unless the produced object implements
        // ViewModelStoreOwner.
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
}
