// Stand-in for play-services-oss-licenses (not served): the screen that lists the open-source
// libraries of the app and shows the licence of the one tapped. Like the library, it reads the two
// raw resources of the app: third_party_license_metadata ("<offset>:<length> <library>" a line)
// and third_party_licenses (the texts those byte ranges point into).
package com.google.android.gms.oss.licenses

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

class OssLicensesMenuActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val texts = resources.openRawResource(rawId("third_party_licenses")).use { it.readBytes() }
        val licences = resources.openRawResource(rawId("third_party_license_metadata")).bufferedReader()
            .use { it.readLines() }
            .filter { it.isNotBlank() }
            .map { line ->
                val (range, library) = line.split(" ", limit = 2)
                val (offset, length) = range.split(":").map { it.toInt() }
                library to String(texts, offset, length, Charsets.UTF_8)
            }
        setContentView(ListView(this).apply {
            adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, licences.map { it.first })
            setOnItemClickListener { _, _, position, _ ->
                AlertDialog.Builder(context)
                    .setTitle(licences[position].first)
                    .setMessage(licences[position].second)
                    .show()
            }
        })
    }

    private fun rawId(name: String) = resources.getIdentifier(name, "raw", packageName)
}
