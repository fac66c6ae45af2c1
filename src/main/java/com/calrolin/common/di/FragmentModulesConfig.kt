/*
 * Koin module extension that registers six UI fragments as factories, so every injection creates a
 * fresh instance rather than sharing one. Each fragment is built with a no-argument constructor,
 * so resolving them needs no other definitions from the graph.
 */
package com.calrolin.common.di

import com.calrolin.ui.appintro.IntroPage1Fragment
import com.calrolin.ui.appintro.IntroPage2Fragment
import com.calrolin.ui.appintro.IntroPage4Fragment
import com.calrolin.ui.contacts.contactdetails.GroupMembersFragment
import com.calrolin.ui.contacts.contactdetails.RecentFragment
import com.calrolin.ui.contacts.contactdetails.SharedGroupsFragment
import org.koin.core.module.Module

val FragmentModulesConfig: Module.() -> kotlin.Unit = {
    factory<IntroPage1Fragment> { IntroPage1Fragment() }
    factory<IntroPage2Fragment> { IntroPage2Fragment() }
    factory<IntroPage4Fragment> { IntroPage4Fragment() }
    factory<RecentFragment> { RecentFragment() }
    factory<SharedGroupsFragment> { SharedGroupsFragment() }
    factory<GroupMembersFragment> { GroupMembersFragment() }
}
