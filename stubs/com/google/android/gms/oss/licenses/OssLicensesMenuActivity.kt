// Stand-in for play-services-oss-licenses' OssLicensesMenuActivity (not served): an activity that
// lists the library names of the app's raw resource third_party_license_metadata (lines
// "<offset>:<length> <name>", as the licences plugin writes it); with no such resource the list is
// empty.
package com.google.android.gms.oss.licenses

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity

class OssLicensesMenuActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val id = resources.getIdentifier("third_party_license_metadata", "raw", packageName)
        val names = if (id == 0) emptyList() else resources.openRawResource(id).bufferedReader().readLines()
            .mapNotNull { it.substringAfter(' ', "").ifEmpty { null } }
        setContentView(ListView(this).apply { adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, names) })
    }
}
