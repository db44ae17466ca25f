/*
 * Returns the ViewModelStore of ownerFragment's activity, so view models kept there are shared by
 * that activity's fragments.
 */
package it.dorriza.euleriaapp.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class RombergActivityStoreLambda1(private val ownerFragment: Fragment) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Throws IllegalStateException if the fragment is not yet attached.
        return ownerFragment.requireActivity().viewModelStore
    }
}
