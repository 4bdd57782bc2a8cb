/*
 * Creates or edits one record. onCreate reads isEditMode and, in edit mode, the extras
 * AdapterRecord sends, and it fills the name and entry boxes from them. The save button writes
 * through MyDbHelper and closes the screen. Only name and entry can be edited here: id, image and
 * addedTime are kept from the extras and passed back unchanged on update.
 */
package com.lanvilio.android.blurrycs001.Cooking_Basic_Recipes

import android.os.Bundle
import android.widget.Button
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity

/**
 * Adds a record, or with the isEditMode extra updates the record whose fields came as extras.
 */
class AddUpdateRecordActivity : AppCompatActivity() {

    private var isEditMode = false

    //the edited record's fields, kept as they came
    private var id: String? = null
    private var image: String? = null
    private var addedTime: String? = null

    //db helper class
    private lateinit var dbHelper: MyDbHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_update_record)

        dbHelper = MyDbHelper(this)

        isEditMode = intent.getBooleanExtra("isEditMode", false)
        if (isEditMode) {
            supportActionBar?.setTitle("Update Record")
            // These three values are not shown on screen, but saveRecord needs them, so they are
            // kept in fields.
            id = intent.getStringExtra("ID")
            image = intent.getStringExtra("IMAGE")
            addedTime = intent.getStringExtra("ADDED_TIME")
            findViewById<EditText>(R.id.nameEt).setText(intent.getStringExtra("NAME"))
            findViewById<EditText>(R.id.entryEt).setText(intent.getStringExtra("ENTRY"))
        } else {
            supportActionBar?.setTitle("Add Record")
        }

        findViewById<Button>(R.id.saveBtn).setOnClickListener {
            saveRecord()
        }
    }

    private fun saveRecord() {
        val name = findViewById<EditText>(R.id.nameEt).text.toString()
        val entry = findViewById<EditText>(R.id.entryEt).text.toString()
        // On insert this one timestamp is both the added and the updated time, so a new record's
        // two times are equal. On update it replaces only the updated time.
        val timestamp = System.currentTimeMillis().toString()
        if (isEditMode) {
            // The string concatenation hands the helper a non-null String built from the nullable
            // id.
            dbHelper.updateRecord("" + id, name, entry, image, addedTime, timestamp)
        } else {
            // A new record starts with a null image; the journal test reads it back as the text
            // "null".
            dbHelper.insertRecord(name, entry, null, timestamp, timestamp)
        }
        // MainActivity reloads its list in onResume.
        finish()
    }
}
