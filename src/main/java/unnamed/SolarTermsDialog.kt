/*
 * A CustomDialog that, on creation, binds its layout and sets click actions on the like image and
 * close view.
 */
package unnamed

import android.app.Activity
import android.os.Bundle
import com.lanbefen.weather.R
import com.lanbefen.weather.databinding.DialogSolarTermsBinding
import com.lanbefen.weather.dialog.SolarTermsLikeAction
import com.lanbefen.weather.dialog.SolarTermsCloseAction
import com.xm.ark.common.CustomDialog
import kotlin.jvm.internal.Ref

/**
 * 节气详情
 */
class SolarTermsDialog(activity: Activity) : CustomDialog(activity, R.layout.dialog_solar_terms) {

    var binding: DialogSolarTermsBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    fun initView() {
        binding = DialogSolarTermsBinding.bind(mView)
        // A new BooleanRef, false at first, is shared only with the like action, which also
        // receives this dialog.
        val isLike = Ref.BooleanRef()
        binding?.likeImage?.setOnClick(SolarTermsLikeAction(isLike, this))
        binding?.close?.setOnClick(SolarTermsCloseAction(this))
    }
}
