package com.calrolin.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calrolin.common.base.BaseAdapter
import com.calrolin.common.utils.extensions.getName
import com.calrolin.stubs.StandIns
import com.calrolin.ui.SignedInMainActivity.deviceUserId
import com.calrolin.ui.SignedInMainActivity.idleUntil
import com.calrolin.ui.SignedInMainActivity.shownFragment
import com.calrolin.ui.contacts.peoplestart.PeopleStartFragment
import com.calrolin.ui.main.MainActivity
import java.util.Locale

/** The people tab of a started MainActivity, as the side bar opens it. */
object PeopleTab {

    /** Opens the tab and waits for its list to hold [entries] connections and groups. */
    fun open(activity: MainActivity, entries: Int): RecyclerView {
        activity.findViewById<View>(R.id.navigation_people).performClick()
        idleUntil { shownFragment(activity) is PeopleStartFragment }
        val list = activity.findViewById<RecyclerView>(R.id.recyclerContactsVideoCall)
        idleUntil { list.adapter?.itemCount == entries && list.childCount > 0 }
        return list
    }

    @Suppress("UNCHECKED_CAST")
    fun names(list: RecyclerView): List<String?> = (list.adapter as BaseAdapter<*, Any>).allItems.map { it.getName() }

    /** Clicks the entry called [name], scrolling to it first. */
    fun click(list: RecyclerView, name: String) {
        val position = names(list).indexOf(name)
        list.scrollToPosition(position)
        idleUntil { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** The seed's connections and groups of the device, by name, A–Z as the tab orders them. */
    fun seedEntries(): List<String> {
        val seed = StandIns.seed()
        val me = deviceUserId.toString()
        val users = seed.getAsJsonArray("users").map { it.asJsonObject }.associate { it.get("id").asString to it.get("displayName").asString }
        val connections = seed.getAsJsonArray("connections").map { pair -> pair.asJsonArray.map { it.asString } }
            .filter { me in it }.map { pair -> users.getValue(pair.first { it != me }) }
        val groups = seed.getAsJsonArray("groups").map { it.asJsonObject }
            .filter { g -> g.getAsJsonArray("members").any { it.asString == me } }.map { it.get("groupName").asString }
        return (connections + groups).sortedBy { it.uppercase(Locale.getDefault()) }
    }
}
