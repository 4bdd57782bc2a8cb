/*
 * Names the database, its version, one table and six columns, and builds that table's CREATE
 * statement from these names.
 */
package com.lanvilio.android.blurrycs001.Cooking_Basic_Recipes

object Constants {
                        const val DB_NAME = "BCR_COOKING_DB"
                        const val DB_VERSION = 1
                        const val TABLE_NAME = "BCR_COOKING_TABLE"

                        /**
                         * In SQLite an INTEGER PRIMARY KEY column is the rowid, so inserting no ID
                         * assigns one.
                         */
                        const val C_ID = "ID"
                        const val C_NAME = "NAME"
                        const val C_ENTRY = "ENTRY"
                        const val C_IMAGE = "IMAGE"
                        const val C_ADDED_TIMESTAMP = "ADDED_TIME_STAMP"
                        const val C_UPDATED_TIMESTAMP = "UPDATED_TIMESTAMP"

    /**
     * Built from the constants above, so renaming a column or the table changes this SQL as well.
     */
    const val CREATE_TABLE =("CREATE TABLE "+ TABLE_NAME+"("+
            C_ID+" INTEGER PRIMARY KEY,"+
            C_NAME+" TEXT,"+
            C_ENTRY +" TEXT,"+
            C_IMAGE+" TEXT,"+
            C_ADDED_TIMESTAMP+" TEXT,"+
            C_UPDATED_TIMESTAMP +" TEXT"+
            ")")
}
