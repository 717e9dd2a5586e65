package jp.co.zenrario.mother.ui.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import jp.co.zenrario.mother.databinding.FragmentSplashBinding

/**
 * Start destination. It only shows the logo; MainViewModel decides where the user goes next.
 */
@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentSplashBinding.inflate(inflater, container, false).root
    }
}
