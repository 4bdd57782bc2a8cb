/*
 * Owns a SQLite database with one table of named entries, each holding text, an image reference
 * and added and updated timestamps, and offers insert, update, list, name search, count and delete
 * operations on it. Every call opens the database through the helper itself, so callers need no
 * setup. onCreate builds the table on first open, and onUpgrade drops and recreates it, discarding
 * all rows whenever the version rises. The read methods map each cursor row into a ModelRecord
 * holding all six columns as strings, and most methods close the database before returning.
 */
package com.lanvilio.android.blurrycs001.Cooking_Basic_Recipes

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import java.util.ArrayList

class MyDbHelper(context: Context?) : SQLiteOpenHelper(context, "BCR_COOKING_DB", null, 1) {
    override fun onCreate(db: SQLiteDatabase) {

        // ID INTEGER PRIMARY KEY aliases the rowid, so inserts that omit ID get the next free id
        // automatically; the timestamps are stored as TEXT exactly as passed in.
        val q = "CREATE TABLE BCR_COOKING_TABLE(ID INTEGER PRIMARY KEY,NAME TEXT,ENTRY TEXT,IMAGE TEXT,ADDED_TIME_STAMP TEXT,UPDATED_TIMESTAMP TEXT)"
        db.execSQL(q)
    }

    /**
     * Any version increase destroys the stored data; the constructor passes version 1.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        val drop = "DROP TABLE IF EXISTS BCR_COOKING_TABLE"
        db.execSQL(drop)
        onCreate(db)
    }

    fun insertRecord(
        name:  String?,
        entry: String?,
        image: String?,
        addedTime: String?,
        updatedTime: String?):Long{
        val db = this.writableDatabase

        val values = ContentValues()
        values.put("NAME", name)
        values.put("ENTRY", entry)
        values.put("IMAGE", image)
        values.put("ADDED_TIME_STAMP", addedTime)
        values.put("UPDATED_TIMESTAMP", updatedTime)

        // Returns the new row's id, or -1 if the insert fails.
        val id = db.insert("BCR_COOKING_TABLE", null, values)

        db.close()
        return id

    }

    fun updateRecord(
        id: String,
        name:  String?,
        entry: String?,
        image: String?,
        addedTime: String?,
        updatedTime: String?):Long{
        val db = this.writableDatabase

        val values = ContentValues()
        values.put("NAME", name)
        values.put("ENTRY", entry)
        values.put("IMAGE", image)
        values.put("ADDED_TIME_STAMP", addedTime)
        values.put("UPDATED_TIMESTAMP", updatedTime)

        // Matches on ID and returns the number of rows changed, widened to Long; 0 means no row
        // had that id.
        return db.update("BCR_COOKING_TABLE", values, "ID=?", arrayOf(id)).toLong()

    }

    fun getAllRecords(orderBy: String): ArrayList<ModelRecord>
    {
        val recordList  = ArrayList<ModelRecord>()
        // orderBy is placed into the SQL text rather than bound, so it must be a column expression
        // with an optional ASC or DESC, for example "ADDED_TIME_STAMP DESC".
        val q =  "SELECT * FROM BCR_COOKING_TABLE  ORDER BY + $orderBy"
        val db = writableDatabase
        val cursor = db.rawQuery(q, null)
        if(cursor.moveToFirst()) {
            do {
                // id, name, entry, image, addTimestamp, updateTimestamp
                val modelRecord = ModelRecord(
                    ""+cursor.getInt(cursor.getColumnIndex("ID")),
                    ""+cursor.getString(cursor.getColumnIndex("NAME")),
                    ""+cursor.getString(cursor.getColumnIndex("ENTRY")),
                    ""+cursor.getString(cursor.getColumnIndex("IMAGE")),
                    ""+cursor.getString(cursor.getColumnIndex("ADDED_TIME_STAMP")),
                    ""+cursor.getString(cursor.getColumnIndex("UPDATED_TIMESTAMP"))
                )
                recordList.add(modelRecord)
            } while (cursor.moveToNext()) }
        cursor.close()
        db.close()
        return recordList
    }

    fun searchRecords(query: String):ArrayList<ModelRecord>{

        val recordList  = ArrayList<ModelRecord>()
        val q =  "SELECT * FROM BCR_COOKING_TABLE  WHERE NAME LIKE ?"
        val db = writableDatabase
        // The term is bound as a parameter and wrapped in %, so it matches anywhere in NAME; for
        // example, "mush" matches "Mushroom Soup". SQLite LIKE ignores case for ASCII letters, and
        // an empty query matches every row whose name is not NULL.
        val cursor = db.rawQuery(q, arrayOf("%$query%"))
        if(cursor.moveToFirst()) {
            do {
                // id, name, entry, image, addTimestamp, updateTimestamp
                val modelRecord = ModelRecord(
                    ""+cursor.getInt(cursor.getColumnIndex("ID")),
                    ""+cursor.getString(cursor.getColumnIndex("NAME")),
                    ""+cursor.getString(cursor.getColumnIndex("ENTRY")),
                    ""+cursor.getString(cursor.getColumnIndex("IMAGE")),
                    ""+cursor.getString(cursor.getColumnIndex("ADDED_TIME_STAMP")),
                    ""+cursor.getString(cursor.getColumnIndex("UPDATED_TIMESTAMP"))
                )
                recordList.add(modelRecord)
            } while (cursor.moveToNext()) }
        cursor.close()
        db.close()
        return recordList

    }

    /**
     * Counts by fetching every row and reading the cursor's row count; an empty table gives 0.
     */
    fun redordCount():Int
    {
        val q =  "SELECT * FROM BCR_COOKING_TABLE"
        val db = this.readableDatabase
        val cursor = db.rawQuery(q, null)
        val count = cursor.count
        cursor.close()
        db.close()
        return count
    }

    fun deleteRecord(id: String){
        val db = this.writableDatabase
        // Deleting an id that does not exist changes nothing and raises no error.
        db.delete("BCR_COOKING_TABLE", "ID = ?", arrayOf (id))
        db.close()
    }

    fun deleteAllRecords(){
        val db = this.writableDatabase
        // Removes every row but keeps the table and its schema.
        val query = "DELETE FROM BCR_COOKING_TABLE"
        db.execSQL(query)
        db.close()
    }


}
