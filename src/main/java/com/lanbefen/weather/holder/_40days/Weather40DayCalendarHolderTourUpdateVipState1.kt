package com.lanbefen.weather.holder._40days

object Weather40DayCalendarHolderTourUpdateVipState1 : () -> Unit {

    override fun invoke() {
        // 空回调
    }

}
