/*
 * Lets the user pick one of four bundled backgrounds for a poetry entry. The choice is stored in
 * preferences under "key_hello_weather_local_bg" plus the entry id, e.g.
 * "key_hello_weather_local_bg7" for id 7, defaulting to icon_appreciate_bg_1. initData wires a
 * horizontal list whose adapter reports taps through BgSelectListener, and each tap updates the
 * preview and the stored value. onPause then copies the stored value into the matching
 * PoetryRepository entry's localBgImg, which AppreciateAct reads when it reloads.
 */
package activity

import adapter.AppreciateBgChangeAdapter

import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zallerix.branch.R
import com.zallerix.branch.databinding.ActivityAppreciateBgChangeBinding
import com.obraren.tool.base.activity.AbstractActivity

import unnamed.AppreciateBgChangeBackClickListener
import unnamed.HorItemDecoration
import unnamed.PoetryRepository
import unnamed.PreferenceUtils
import unnamed.StatusBarHelper

class AppreciateBgChangeAct : AbstractActivity<ActivityAppreciateBgChangeBinding>() {

    companion object {
        private const val DEFAULT_ID = 0
    }

    /**
     * Drawable ids offered in the list, in display order, and copied into the adapter's bgResIds
     * in initData.
     */
    private var bgImages = arrayOf(
        R.mipmap.icon_appreciate_bg_1,
        R.mipmap.icon_appreciate_bg_2,
        R.mipmap.icon_appreciate_bg_3,
        R.mipmap.icon_appreciate_bg_4
    )

    private var bgAdapter: AppreciateBgChangeAdapter? = null

    var poetryId: Int = 0

    override fun getBinding(inflater: LayoutInflater): ActivityAppreciateBgChangeBinding {
        return ActivityAppreciateBgChangeBinding.inflate(inflater)
    }

    override fun initData() {
        StatusBarHelper.setStatusBarLightMode(this, false)
        poetryId = intent.getIntExtra("id", DEFAULT_ID)
        bgAdapter = AppreciateBgChangeAdapter()
        binding.rvList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        // Keeps a repeated initData run from stacking a second spacing decoration.
        if (binding.rvList.itemDecorationCount < 1) {
            binding.rvList.addItemDecoration(HorItemDecoration())
        }
        binding.rvList.adapter = bgAdapter
        // The adapter and the preview start from the same stored value, so the highlighted item
        // matches the image shown.
        bgAdapter?.selectedBgResId = PreferenceUtils.getInt("key_hello_weather_local_bg" + poetryId, R.mipmap.icon_appreciate_bg_1)
        binding.ivChangeBgContainer.setImageResource(PreferenceUtils.getInt("key_hello_weather_local_bg" + poetryId, R.mipmap.icon_appreciate_bg_1))
        bgAdapter?.listener =
            object : AppreciateBgChangeAdapter.BgSelectListener {
                override fun onSelected() {
                    binding.ivChangeBgContainer.setImageResource(bgAdapter?.selectedBgResId!!)
                    // The choice reaches preferences at once, but the repository only sees it in
                    // onPause.
                    PreferenceUtils.putInt("key_hello_weather_local_bg" + poetryId, bgAdapter?.selectedBgResId!!)
                }
            }
        bgAdapter?.let { adapter ->
            val list = StatusBarHelper.arrayToList(bgImages)
            // The adapter's list is replaced, not appended to, so rerunning initData cannot
            // duplicate the four items.
            adapter.bgResIds.clear()
            adapter.bgResIds.addAll(list)
            adapter.notifyDataSetChanged()
        }
        binding.ivBack.setOnClickListener(AppreciateBgChangeBackClickListener(this))
    }

    override fun initView() {}

    override fun onPause() {
        super.onPause()
        // Apply the stored background to the matching poetry.
        PoetryRepository.poetryData.forEachIndexed { index, item ->
            if (item.id == poetryId) {
                // Every entry carrying this id gets the value, not just the first one.
                PoetryRepository.poetryData[index].localBgImg = PreferenceUtils.getInt("key_hello_weather_local_bg" + poetryId, R.mipmap.icon_appreciate_bg_1)
            }
        }
    }
}
