/*
 * Shows one row of BCR_COOKING_TABLE, picked by the "RECORD_ID" extra on the starting intent.
 * onCreate sets up the action bar and MyDbHelper and reads the id, then calls showRecordDetails.
 * That method queries the row, formats its two timestamps and fills the views. The up arrow is
 * sent through the back action.
 */
package com.lanvilio.android.blurrycs001.Cooking_Basic_Recipes

import android.net.Uri
import android.os.Bundle
import android.text.format.DateFormat
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity

import java.util.Calendar
import java.util.Locale

class RecordDetailActivity : AppCompatActivity() {
    private var actionBar: ActionBar? = null

    //db helper class
    private var dbHelper: MyDbHelper? = null
    /**
     * This is null when the intent has no such extra. toString then passes the text "null" as the
     * query argument.
     */
    private var recordId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_record_detail)

        //actionbar and its properties
        actionBar = supportActionBar
        actionBar!!.setTitle("Record Details")
        actionBar!!.setDisplayShowHomeEnabled(true)
        actionBar!!.setDisplayHomeAsUpEnabled(true)

        //init db helper class
        dbHelper = MyDbHelper(this)

        //get the record id from intent
        val intent = this.intent
        recordId = intent.getStringExtra("RECORD_ID")
        showRecordDetails()
    }

    private fun showRecordDetails() {
        val selectQuery = "SELECT * FROM BCR_COOKING_TABLE WHERE ID = ?"

        val db = dbHelper!!.writableDatabase
        // The id is bound to the ? placeholder, so it goes into the query as a parameter and is
        // not joined into the SQL text.
        val cursor = db.rawQuery(selectQuery, arrayOf(recordId.toString()))
        // When no row matches, the loop is skipped and the views keep their layout contents. If
        // several rows matched, each one would overwrite the views and the last would remain.
        if (cursor.moveToFirst()) {
            do {
                cursor.getInt(cursor.getColumnIndex("ID"))
                // Prefixing "" turns a null column into the text "null", which the image check
                // further down relies on.
                val name = "" + cursor.getString(cursor.getColumnIndex("NAME"))
                val entry = "" + cursor.getString(cursor.getColumnIndex("ENTRY"))
                val image = "" + cursor.getString(cursor.getColumnIndex("IMAGE"))
                val addedTimeStamp =
                    "" + cursor.getString(cursor.getColumnIndex("ADDED_TIME_STAMP"))
                val updatedTimeStamp =
                    "" + cursor.getString(cursor.getColumnIndex("UPDATED_TIMESTAMP"))

                //convert timestamp to date
                val calendar1: Calendar = Calendar.getInstance(Locale.getDefault())
                // The column is read as epoch milliseconds. Long.valueOf throws
                // NumberFormatException when the text is "null" or not a number.
                calendar1.setTimeInMillis(java.lang.Long.valueOf(addedTimeStamp))
                // This pattern gives day/month/year with a 12-hour clock and an AM/PM marker, in
                // the default time zone.
                val timeAdded = "" + DateFormat.format("dd/MM/yyyy hh:mm aa", calendar1)
                val calendar2: Calendar = Calendar.getInstance(Locale.getDefault())
                calendar2.setTimeInMillis(java.lang.Long.valueOf(updatedTimeStamp))
                val timeUpdated = "" + DateFormat.format("dd/MM/yyyy hh:mm aa", calendar2)

                //set data
                findViewById<TextView>(R.id.nameTv).setText(name)
                findViewById<TextView>(R.id.entryTv).setText(entry)
                findViewById<TextView>(R.id.addedDateTv).setText(timeAdded)
                findViewById<TextView>(R.id.updatedDateTv).setText(timeUpdated)
                // The text "null" means no image was stored, so the logob drawable is shown. Any
                // other value is parsed as a content URI.
                if (image == "null") findViewById<ImageView>(R.id.profileIv).setImageResource(R.drawable.logob) else findViewById<ImageView>(R.id.profileIv).setImageURI(Uri.parse(image))
            } while (cursor.moveToNext())
        }
        // The cursor is closed before the database it reads from.
        cursor.close()
        db.close()
    }

    override fun onSupportNavigateUp(): Boolean {
        // The up arrow is handled the same way as the back key.
        onBackPressed()
        return super.onSupportNavigateUp()
    }
}
