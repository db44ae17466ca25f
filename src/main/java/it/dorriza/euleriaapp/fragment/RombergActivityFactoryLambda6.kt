/*
 * Returns the hosting activity's default ViewModelProvider.Factory through a zero-argument
 * producer built around ownerFragment.
 */
package it.dorriza.euleriaapp.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class RombergActivityFactoryLambda6(private val ownerFragment: Fragment) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Valid only while ownerFragment is attached; otherwise requireActivity throws
        // IllegalStateException.
        return ownerFragment.requireActivity().defaultViewModelProviderFactory
    }
}
