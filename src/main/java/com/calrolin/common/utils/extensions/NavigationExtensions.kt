/*
 * Scans the fragment back stack from bottom to top and reports whether any entry was pushed under
 * the given name.
 */
package com.calrolin.common.utils.extensions

import androidx.fragment.app.FragmentManager

fun FragmentManager.isOnBackStack(backStackName: String): Boolean {
    val count = this.backStackEntryCount
    for (i in 0 until count) {
        if (this.getBackStackEntryAt(i).name == backStackName) {
            return true
        }
    }
    return false
}
