/*
 * Fragment that wires the voice page. It binds the layout and creates a VoiceViewModel. It shows
 * the first summary text and loads the current city's weather. It also hooks the two play buttons
 * and the guide button. The play callbacks reach back into binding, viewModel, showText and
 * resetWaves, so all of these are set up in onViewCreated before any click can fire. onPause stops
 * the view model's animation.
 */
package com.lanbefen.weathervoice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.lanbefen.weather.R
import com.lanbefen.weather.databinding.WeatherVoiceFragment110556Binding
import com.obraren.weather.viewmodel.VoiceViewModel
import unnamed.CityManager
import unnamed.VoicePlayer

/**
 * 听天气页：播报当前城市的天气，播报时显示文字，两侧波纹和图标随播报开始、停止
 */
class WeatherVoiceFragment : Fragment() {

    /**
     * Assigned in onViewCreated. Reading it earlier throws.
     */
    lateinit var binding: WeatherVoiceFragment110556Binding
    lateinit var viewModel: VoiceViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.weather_voice_fragment110556, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = WeatherVoiceFragment110556Binding.bind(view)
        viewModel = VoiceViewModel(this)
        // An empty list leaves the text unchanged. Observing on viewLifecycleOwner stops updates
        // once the view is destroyed.
        viewModel.summaryList().observe(viewLifecycleOwner) { list -> list.firstOrNull()?.let { showText(it.text) } }
        viewModel.loadWeather(CityManager.getCurrentCityCode())
        // Each click creates a new callback object holding this fragment.
        binding.icon.setOnClickListener { viewModel.playVoice(PlayVoiceCallback(this)) }
        binding.altIcon.setOnClickListener { viewModel.playBroadcast(PlayBroadcastCallback(this)) }
        binding.guideButton.setOnClickListener { ShowFloatGuideAction(this).invoke() }
    }

    fun showText(text: String) {
        binding.text.text = text
    }

    /** 没在播报时，波纹和图标停下 */
    fun resetWaves() {
        // While audio plays nothing is stopped, so callbacks can call this at any time.
        if (VoicePlayer.getInstance().isPlaying) return
        // Stops all four animated views, both icons included, in one pass.
        listOf(binding.waveLeft, binding.waveRight, binding.icon, binding.altIcon).forEach { it.stop() }
    }

    override fun onPause() {
        super.onPause()
        viewModel.stopAnim()
    }
}
