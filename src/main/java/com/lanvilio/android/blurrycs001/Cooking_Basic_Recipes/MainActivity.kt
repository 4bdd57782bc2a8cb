package com.lanvilio.android.blurrycs001.Cooking_Basic_Recipes

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Environment
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.opencsv.CSVReader

import java.io.File
import java.io.FileReader
import java.io.FileWriter

class MainActivity : AppCompatActivity() {

    lateinit var dbHelper: MyDbHelper

    private lateinit var storagePermission: Array<String>

    //Sort Options constants
    private val NEWEST_FIRST = "ADDED_TIME_STAMP DESC"
    /**
     * These strings go to getAllRecords as the sort order, so the column names must match the
     * table.
     */
    private val OLDEST_FIRST = "ADDED_TIME_STAMP ASC"
    private val TITLE_ASC = "NAME ASC"
    private val TITLE_DESC = "NAME DESC"

    //current sort by (default is newest)
    private var recentSortOrder = NEWEST_FIRST

    //request code
    private val STORAGE_REQUEST_CODE_EXPORT = 1
    private val STORAGE_REQUEST_CODE_IMPORT = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        //permission to request for backup and restore
        storagePermission = arrayOf(WRITE_EXTERNAL_STORAGE)

        //init db helper class
        dbHelper = MyDbHelper(this)
        //load Db
        loadRecords(NEWEST_FIRST)

        //handle button click, start add record activity
        findViewById<FloatingActionButton>(R.id.addRecordBtn).setOnClickListener{
            val intent = Intent(this, AddUpdateRecordActivity::class.java)
            intent.putExtra("isEditMode", false) //set to false because we are adding a new record
            startActivity(intent)
        }
    }

    override fun onBackPressed() {
        finish()
    }

    private fun checkStoragePermission(): Boolean{
        //check if storage permission is enabled or not
        //return true if enabled
        //return false if not enabled
        val result = ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        return result
    }

    private fun requestStoragePermissionImport(){
        //request the storage permission
        ActivityCompat.requestPermissions(this, storagePermission, STORAGE_REQUEST_CODE_IMPORT)
    }

    private fun requestStoragePermissionExport(){
        //request the storage permission
        ActivityCompat.requestPermissions(this, storagePermission, STORAGE_REQUEST_CODE_EXPORT)
    }
    @SuppressLint("Recycle")
    fun exportCSV() {
        // This is the same folder and file name that importCSV reads from. mkdirs creates the
        // folder when it is missing.
        val folder = File("${Environment.getExternalStorageDirectory()}/SQLiteBackUpTut3")

        if (!folder.exists()) {
            folder.mkdirs()
        }

        val csvFileName = "SQLiteTut3_Backup.csv"
        val filePath = "$folder/$csvFileName"
        // Rows are written oldest first, so the file's row order follows the order in which
        // records were added.
        val recordList = dbHelper.getAllRecords(OLDEST_FIRST)
        // Name and entry are quoted, with each quote and backslash (CSVReader's escape) doubled,
        // so that commas, quotes and line breaks in them come back whole.
        fun quoted(text: String) = "\"" + text.replace("\\", "\\\\").replace("\"", "\"\"") + "\""
        try {
            // FileWriter replaces any earlier backup at this path instead of appending to it.
            FileWriter(filePath).use { fileWrite ->
                //data
                for (element in recordList) {
                    // Each row holds six fields in this order: id, name, entry, image, addedTime,
                    // updatedTime. importCSV reads them back by these same positions, 0 to 5.
                    fileWrite.append("" + element.id)
                    fileWrite.append(",")
                    fileWrite.append(quoted(element.name))
                    fileWrite.append(",")
                    fileWrite.append(quoted(element.entry))
                    fileWrite.append(",")
                    fileWrite.append("" + element.image)
                    fileWrite.append(",")
                    fileWrite.append("" + element.addedTime)
                    fileWrite.append(",")
                    fileWrite.append("" + element.updatedTime)
                    fileWrite.append("\n")
                }
            }
            Toast.makeText(this, "Backup Exported to $filePath", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            Toast.makeText(this, e.message, Toast.LENGTH_SHORT).show()
        }
    }

    @SuppressLint("Recycle")
    fun importCSV() {
        val filepath =
            "${Environment.getExternalStorageDirectory()}/SQLiteBackUpTut3/SQLiteTut3_Backup.csv"
        val file = File(filepath)
        // If the file is missing, nothing is inserted and no message is shown.
        if (file.exists()) {
            try {
                CSVReader(FileReader(file.absolutePath)).use { csvReader ->
                    var data: Array<String>? = null
                    while (csvReader.readNext()
                            .also { data = it } != null
                    ) {
                        // If a row has fewer than six fields, this throws and ends the loop in the
                        // catch block. Rows inserted before it stay in the database.
                        val id = data!![0]
                        val name = data!![1]
                        val entry = data!![2]
                        val image = data!![3]
                        val addedTime = data!![4]
                        val updatedTime = data!![5]
                        //set to db
                        dbHelper.insertRecord("" + name, "" + entry, "" + image, "" + addedTime, "" + updatedTime)
                    }
                }
            } catch (e: Exception) {
                Toast.makeText(this, "Backup not found", Toast.LENGTH_SHORT).show()
            }
        }
    }

    //load records into the list in the given order
    private fun loadRecords(orderBy: String){
        // The order is remembered so onResume reloads the list in the same order after returning
        // from another screen.
        recentSortOrder = orderBy
        //get all records
        val adapterRecord = AdapterRecord(this, dbHelper.getAllRecords(orderBy))
        //set adapter to record
        findViewById<RecyclerView>(R.id.recordsRv).adapter = adapterRecord
    }

    private fun searchRecords(query: String){
        val adapter = AdapterRecord(this,dbHelper.searchRecords(query))
        //set adapter
        findViewById<RecyclerView>(R.id.recordsRv).adapter = adapter
    }

    private fun sortDialog(){
        //options to display in dialogue
        val options = arrayOf("Title Ascending", "Title Descending", "Newest", "Oldest")
        //dialogue
        AlertDialog.Builder(this)
            .setTitle("Sort By")
            .setItems(options){dialogue, which ->
                if (which == 0){
                    loadRecords(TITLE_ASC)
                }
                else if(which == 1){
                    loadRecords(TITLE_DESC)
                }
                else if(which == 2){
                    loadRecords(NEWEST_FIRST)
                }
                else if(which == 3){
                    loadRecords(OLDEST_FIRST)
                }
            }
            .show()

    }

    override fun onResume() {
        super.onResume()
        //refresh data
        loadRecords(recentSortOrder)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_main, menu)
        //search the records by name as the query text changes
        val searchView = menu.findItem(R.id.action_search).actionView as SearchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                searchRecords(query)
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                searchRecords(newText)
                return true
            }
        })
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here.
        val id = item.itemId

        //handle other action bar menu items clicks
        if (id == R.id.action_home){
            startActivity(Intent(this, Homepage2::class.java))
            // Finishing removes this screen from the back stack. The transition is applied right
            // after finish.
            finish()
            overridePendingTransition(R.anim.fadein, R.anim.fadeout)
        }

        if (id == R.id.action_sort){
            sortDialog()
        }
        else if (id == R.id.action_backup){
            //backup
            if (checkStoragePermission()){
                exportCSV()
            }
            else{
                //permission was denied or for the first time request runtime permission
                requestStoragePermissionExport()
            }
        }
        else if (id == R.id.action_restore) {
            if (checkStoragePermission()){
                importCSV()
                // Calling onResume reloads the list with the current sort order, so restored rows
                // show at once.
                onResume()
            }
            else{
                //permission was denied or for the first time request runtime permission
                requestStoragePermissionImport()
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // The request code tells which action the user asked for, so that action runs once
            // permission is granted.
            STORAGE_REQUEST_CODE_EXPORT -> {
                //check if storage permission is granted or not
                val writeStorageAccepted = grantResults.isNotEmpty() && grantResults[0] ==
                        PackageManager.PERMISSION_GRANTED

                if (writeStorageAccepted) {
                    //permission granted
                    exportCSV()
                } else {
                    //permission denied
                    Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show()
                }
            }
            STORAGE_REQUEST_CODE_IMPORT -> {
                //check if storage permission is granted or not
                val writeStorageAccepted = grantResults.isNotEmpty() && grantResults[0] ==
                        PackageManager.PERMISSION_GRANTED

                if (writeStorageAccepted) {
                    //permission granted
                    importCSV()
                } else {
                    //permission denied
                    Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
