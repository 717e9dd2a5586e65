/*
 * Shows the progress bar while loading is true and hides the empty-state text at the same time.
 * When loading ends, the empty text is left as it is.
 */
package jp.co.zenrario.mother.ui.record

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

class LoadingCollector(private val fragment: RecordDetailFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.binding.progressBar.visibility = if(value) {
            View.VISIBLE
        } else{
            View.GONE
        }

    //コンテンツがローディング中は「予期せぬエラーが発生しました」テキストを非表示にする
        if (value) {
            fragment.binding.empty.visibility = View.GONE
        }
    }
}
