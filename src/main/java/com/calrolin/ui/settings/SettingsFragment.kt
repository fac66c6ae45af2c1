/*
 * Shows a fixed list of settings rows and reacts to clicks on them. addItems fills the adapter
 * before it is attached to the list view. The view's window alignment is then set so the focused
 * row sits at a fixed offset. Clicking the row built with type FACTORYRESET opens
 * FactoryResetActivity, and every other row only shows the upcoming-feature message.
 */
package com.calrolin.ui.settings

import android.os.Bundle
import android.view.View
import com.calrolin.common.base.BaseFragment
import com.calrolin.common.utils.adapters.SettingsAdapter
import com.calrolin.common.utils.displaymodels.MTSetting
import com.calrolin.common.utils.displaymodels.MTSettingType
import com.calrolin.common.utils.dpToPx
import com.calrolin.ui.R
import com.calrolin.ui.databinding.FragmentSettingsBinding
import com.calrolin.ui.settings.factoryReset.FactoryResetActivity
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.jetbrains.anko.startActivity

class SettingsFragment : BaseFragment<FragmentSettingsBinding>(R.layout.fragment_settings) {

    /**
     * Held by the fragment rather than the view binding, so the same adapter instance is used each
     * time the view is created again.
     */
    private val recyclerViewAdapter = SettingsAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
    }

    private fun setupRecyclerView() {

        // Only the third argument, the clicked MTSetting, is read. Its type alone decides the
        // action, so a row must carry type FACTORYRESET to reach the reset screen.
        recyclerViewAdapter.itemClickListener = { _, _, obj ->
            if (obj.type == MTSettingType.FACTORYRESET) {
                requireActivity().startActivity<FactoryResetActivity>()
            } else {
                showMessage(getString(R.string.upcoming_feature))
            }
        }

        // Items are added before the adapter is set, so the list already has its rows when it
        // first binds them.
        binding.recyclerViewSettings.also { it ->
            addItems()
            it.adapter = recyclerViewAdapter
            // no edge alignment: items are aligned to the fixed offset below
            it.windowAlignment = 0
            // The 100 dp value is converted to pixels for the current screen density. With both
            // percentages at 0, the anchor is measured from the starting edges, so this offset
            // alone places the focused item.
            it.windowAlignmentOffset = dpToPx(100)
            it.windowAlignmentOffsetPercent = 0f
            it.itemAlignmentOffsetPercent = 0f
        }
    }

    fun addItems() {
        // Substituted into the software_version format string of the fifth row.
        val versionNumber = "0.0.95-dev"
        // The ISO yyyy-MM-dd text is parsed and re-formatted as a two-digit day, the full month
        // name in the default locale and a four-digit year, then placed into the app_build_date
        // string.
        val buildDate = LocalDate.parse("2021-04-18", DateTimeFormatter.ISO_DATE)
            .format(DateTimeFormatter.ofPattern("dd MMMM yyyy"))

        // Rows appear in list order. Only the reset row sets type, by name, while the others keep
        // the MTSetting default, and the sound row passes 7 as a fifth positional argument.
        recyclerViewAdapter.addAll(
            listOf(
                MTSetting(
                    R.drawable.icon_home_wifi_default,
                    getString(R.string.wifi),
                    "HomeNetwork | Connected"
                ),
                MTSetting(
                    R.drawable.icon_navigation_location_default,
                    getString(R.string.location),
                    "Bonn | Germany",
                    null
                ),
                MTSetting(R.drawable.icon_action_sound_on_default_white,
                    getString(R.string.device_sound_setting),
                    "7/10",
                    null,
                    7),
                MTSetting(
                    R.drawable.icon_action_restart_default_white,
                    getString(R.string.reset_device),
                    getString(R.string.reset_to_factory_settings), type = MTSettingType.FACTORYRESET
                ),
                MTSetting(
                    R.drawable.icon_new_mt_software_update,
                    getString(R.string.software_version, versionNumber),
                    getString(R.string.app_build_date, buildDate)
                ),
                MTSetting(
                    R.drawable.icon_alert_legal_default,
                    getString(R.string.terms_of_service),
                    "Up to date",
                    "Last updated on 18 March 2021"
                )
            )
        )
    }

}
