/*
 * Builds the home screen of the weather section. initView attaches one click listener to each of
 * two images, and each listener receives this fragment. initData rebuilds the shared poem list in
 * PoetryRepository from parallel arrays in HelloWeatherConsts and per-poem saved preferences.
 */
package fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import bean.RainPoetryBean
import com.alibaba.android.arouter.facade.annotation.Route
import com.zallerix.branch.R
import com.zallerix.branch.databinding.FragmentHelloWeatherHomeBinding
import com.obraren.tool.base.fragment.AbstractFragment
import unnamed.HelloWeatherConsts
import unnamed.OpenPoetryAnswerClickListener
import unnamed.OpenRainPoetryClickListener
import unnamed.PoetryRepository
import unnamed.PreferenceUtils

@Route(path = "/helloweather/HelloWeatherHomeFrg")
class HelloWeatherHomeFrg : AbstractFragment<FragmentHelloWeatherHomeBinding>() {

    companion object {
        @JvmField
        val initialIndex = 0
    }
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentHelloWeatherHomeBinding.inflate(inflater,container,false)

    override fun initView() {
        binding.ivPoetry.setOnClickListener(OpenRainPoetryClickListener(this))

        binding.ivPoetryAnswer.setOnClickListener(OpenPoetryAnswerClickListener(this))
    }

    override fun initData() {
        // Clearing first stops repeated initData calls from appending duplicate poems to the
        // shared list.
        PoetryRepository.poetryData.clear()
        // The title array sets the count, so the author, appreciation and detail arrays, all read
        // with the same i, must each be at least as long.
        for (i in 0 until HelloWeatherConsts.poetryTitleArrays.size) {
            RainPoetryBean().apply {
                title = HelloWeatherConsts.poetryTitleArrays[i]
                // The id equals the array index, and the preference keys below read this.id, so it
                // has to be set before them.
                id = i
                author = HelloWeatherConsts.poetryAuthorArrays[i]
                poetryAppreciate = HelloWeatherConsts.poetryAppreciateArrays[i]
                poetry = HelloWeatherConsts.mPoetryDetailList[i]
                // The first line ends at the first ideographic full stop
                firstLine = HelloWeatherConsts.mPoetryDetailList[i].split("\u3002")[0]
                localBgImg = PreferenceUtils.getInt("key_hello_weather_local_bg" + this.id,
                    R.mipmap.icon_appreciate_bg_1)
                // Both keys end with the poem's id, so each poem keeps its own stored value, with
                // the second argument as the fallback.
                answerType = PreferenceUtils.getInt("key_hello_weather_answer_type" + this.id, 1)
            }.also {
                PoetryRepository.poetryData.add(it)
            }
        }
    }

}
