/*
 * Rain reminder dialog on CustomDialog with its own layout. Once created, it binds the view and
 * wires the like and close buttons to action objects that receive the dialog.
 */
package unnamed

import android.app.Activity
import android.os.Bundle
import com.lanbefen.weather.R
import com.lanbefen.weather.databinding.DialogRainRemindBinding
import com.lanbefen.weather.dialog.RainRemindLikeAction
import com.lanbefen.weather.dialog.RainRemindCloseAction
import com.xm.ark.common.CustomDialog
import kotlin.jvm.internal.Ref

/**
 * 降雨提醒
 */
class RainRemindDialog(activity: Activity) : CustomDialog(activity, R.layout.dialog_rain_remind) {

    var binding: DialogRainRemindBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    fun initView() {
        binding = DialogRainRemindBinding.bind(mView)
        // The like action gets a mutable flag, false at first, that lives as long as the action
        // does.
        val isLike = Ref.BooleanRef()
        binding?.likeImage?.setOnClick(RainRemindLikeAction(isLike, this))
        binding?.close?.setOnClick(RainRemindCloseAction(this))
    }
}
