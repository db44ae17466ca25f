/*
 * Hands back ownerFragment itself on every call, as a zero-argument producer of that fragment.
 */
package it.dorriza.euleriaapp.fragment

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class RombergOwnerFragmentLambda1(private val ownerFragment: Fragment) : Lambda<Fragment>(0), () -> Fragment {
    override fun invoke(): Fragment {
        return ownerFragment
    }
}
