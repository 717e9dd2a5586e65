/*
 * Shows the page at the url navigation argument in a WebView, under a toolbar titled with the
 * title argument. The toolbar's navigation button pops the screen. The system back key first steps
 * back through the WebView history and pops the screen only when there is no earlier page. A
 * progress bar is shown from the start of each page load until that load finishes.
 */
package jp.co.zenrario.mother.ui.web

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import jp.co.zenrario.mother.databinding.FragmentWebBinding

/**
 * A web page (terms, privacy policy, help) as a screen of the top graph, titled with its title.
 */
class WebFragment : Fragment() {
    private var _binding: FragmentWebBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!
    private val args: WebFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWebBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            toolBar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }
            toolBar.title = args.title
            // Back walks the page history first and leaves the screen when there is none.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                if (webview.canGoBack()) {
                    webview.goBack()
                } else {
                    findNavController().popBackStack()
                }
            }
            webview.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    // Returning false lets the WebView load each link itself, inside this screen,
                    // instead of handing it to another app.
                    return false
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    // Uses _binding with safe calls because page callbacks may arrive after
                    // onDestroyView has cleared it.
                    _binding?.progressBar?.visibility = View.VISIBLE
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    _binding?.progressBar?.visibility = View.GONE
                }
            }
            webview.settings.javaScriptEnabled = true
            webview.settings.domStorageEnabled = true
            webview.loadUrl(args.url)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
