/*
 * When invoked, looks up the smart entity at position in the adapter and, only if one exists,
 * launches ShowItemBlock for it in the fragment's lifecycle scope.
 */
package com.lanbefen.weather.smartnotify

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class ShowItemAction(
    private val cityAdapter: CityAdapter,
    private val position: Int,
    private val fragment: SmartNotifyFragment
) : () -> Unit {

    override fun invoke() {
        showItem()
    }

    private fun showItem() {
        cityAdapter.smartEntities.getOrNull(position)?.also {
            fragment.lifecycleScope.launch(block = ShowItemBlock(fragment, it))
        }
    }
}
