/*
 * Shows a web page in a full-screen dialog, taking the URL and the toolbar title from navigation
 * arguments. The theme and window animation give the dialog its full-screen look. Once the view
 * exists, the toolbar's navigation button and the back key both pop the navigation back stack. The
 * back key first steps back through the WebView's history. A WebViewClient keeps link loading
 * inside the WebView and shows the progress bar while a page loads. JavaScript and DOM storage are
 * enabled before the URL is loaded.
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
import androidx.activity.ComponentDialog
import androidx.activity.addCallback
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import jp.co.zenrario.mother.R
import jp.co.zenrario.mother.databinding.FragmentWebBinding

class WebDialogFragment : DialogFragment() {
    private lateinit var binding: FragmentWebBinding
    private val args: WebFragmentArgs by navArgs()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val window = dialog?.window
        val lp = window?.attributes
        // The safe calls make this a no-op when the dialog or its window is not present.
        lp?.windowAnimations = R.style.FullScreenDialogAnimation
    }

    override fun getTheme(): Int = R.style.Theme_Mother_FullScreenDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the activity's inflater and without a container, so the root is not
        // attached here; the dialog hosts it.
        binding = FragmentWebBinding.inflate(requireActivity().layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            toolBar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }
            toolBar.title = args.title
            // On the dialog's own dispatcher, which receives back before the activity does, and
            // bound to the view lifecycle so the callback is removed with the view. Back walks the
            // WebView history first and closes the dialog only when there is none.
            (requireDialog() as ComponentDialog).onBackPressedDispatcher.addCallback(
                viewLifecycleOwner
            ) {
                if (webview.canGoBack()) {
                    webview.goBack()
                } else {
                    findNavController().popBackStack()
                }
            }
            webview.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // Returning false lets the WebView load every requested URL itself instead of
                    // handing it to another app.
                    return false
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    // Shown when each page starts and hidden again in onPageFinished below.
                    progressBar.visibility = View.VISIBLE
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    progressBar.visibility = View.GONE
                }

            }
            // Settings are applied before loadUrl so the first page already runs with JavaScript
            // and DOM storage.
            webview.settings.javaScriptEnabled = true
            webview.settings.domStorageEnabled = true
            webview.loadUrl(args.url)
            // Focus moves to the WebView so key input goes to the page content.
            webview.requestFocus()
        }
    }
}
