/*
 * Sets up the profile screen of the weather section. initView attaches a privacy-policy listener
 * and an about listener, each given this fragment, and initData does nothing.
 */
package fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.zallerix.branch.databinding.FragmentHelloWeatherMineBinding
import com.obraren.tool.base.fragment.AbstractFragment
import unnamed.AboutUsClickListener
import unnamed.PrivacyPolicyClickListener

@Route(path = "/helloweather/HelloWeatherMineFrg")
class HelloWeatherMineFrg : AbstractFragment<FragmentHelloWeatherMineBinding>() {

    companion object {
        @JvmField
        val initialIndex = 0
    }
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentHelloWeatherMineBinding.inflate(inflater,container,false)

    /**
     * Left empty because the screen only shows entries whose behaviour comes from the listeners
     * set in initView.
     */
    override fun initData() {

    }


    override fun initView() {
        binding.settingPrivbacy.setOnClickListener(PrivacyPolicyClickListener(this))

        binding.settingAbout.setOnClickListener(AboutUsClickListener(this))
    }
}
