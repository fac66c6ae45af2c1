/*
 * Lists network connections by name and shows a password icon only for password-protected ones,
 * with the whole row as the clickable view.
 */
package com.calrolin.common.utils.adapters

import android.view.View
import com.calrolin.common.base.BaseAdapter
import com.calrolin.common.utils.displaymodels.MTNetworkConnection
import com.calrolin.ui.R
import com.calrolin.ui.databinding.ItemWifiConnectionBinding

class WifiListRecyclerViewAdapter: BaseAdapter<ItemWifiConnectionBinding, MTNetworkConnection>(R.layout.item_wifi_connection) {
    override fun onBind(view: ItemWifiConnectionBinding, position: Int, item: MTNetworkConnection, vararg payloads: MutableList<Any?>) {
        view.wifiConnectionName.text = item.connectionName
        view.passwordIcon.visibility = getPasswordIconVisibility(item.isPasswordProtected)
    }

    override fun setClickableView(binding: ItemWifiConnectionBinding): List<View> =
        listOf(binding.root)

    private fun getPasswordIconVisibility(hasPassword: Boolean): Int =
        if (hasPassword) View.VISIBLE else View.INVISIBLE
}
