/*
 * Drives the journal end to end with Robolectric. Rows are seeded straight into MyDbHelper,
 * MainActivity is built, and its recordsRv is read. Menu items, dialog choices and started intents
 * are followed into AddUpdateRecordActivity and RecordDetailActivity. The helpers depend on call
 * order: rv idles the main looper before reading, choose clicks the newest AlertDialog and then
 * idles, and startedAddUpdate takes the next started intent, so each call must come after the
 * action that queued its work. Tests run pause().resume() after a save or a table clear so that
 * MainActivity goes through onResume again before the list is checked.
 */
package com.lanvilio.android.blurrycs001.Cooking_Basic_Recipes

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.pm.PackageManager
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class JournalTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The activities open the same database as this helper, which is why rows inserted here show
     * up in the list.
     */
    private val db = MyDbHelper(context)
    /**
     * The backup path that the tests compare against the backup toast text and check for
     * existence.
     */
    private val backup = File(Environment.getExternalStorageDirectory(), "SQLiteBackUpTut3/SQLiteTut3_Backup.csv")

    private fun open(): ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()

    private fun rv(main: MainActivity): RecyclerView {
        // Idling lets queued work, such as layout and adapter updates, run before the list is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        return main.findViewById(R.id.recordsRv)
    }

    private fun names(main: MainActivity): List<String> {
        val rv = rv(main)
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so every
        // row must fit on screen; the tests keep to three rows or fewer.
        return (0 until rv.adapter!!.itemCount).map {
            rv.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.nameTv).text.toString()
        }
    }

    private fun menu(main: MainActivity, id: Int) = shadowOf(main).clickMenuItem(id)

    private fun choose(item: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, item, item.toLong())
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun startedAddUpdate(main: MainActivity): AddUpdateRecordActivity {
        // nextStartedActivity takes the intent off the queue, so this helper can read each started
        // screen only once.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(AddUpdateRecordActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(AddUpdateRecordActivity::class.java, intent).setup().get()
    }

    private fun save(screen: AddUpdateRecordActivity, name: String, entry: String) {
        screen.findViewById<EditText>(R.id.nameEt).setText(name)
        screen.findViewById<EditText>(R.id.entryEt).setText(entry)
        screen.findViewById<Button>(R.id.saveBtn).performClick()
        // isFinishing only confirms that save called finish; the row itself is checked after the
        // list reloads.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun addThenListShowsTheNewRecord() {
        val home = Robolectric.buildActivity(Homepage2::class.java).setup().get()
        home.findViewById<View>(R.id.fabjournal).performClick()
        val controller = Robolectric.buildActivity(MainActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        val main = controller.get()
        // Each test gets a fresh Robolectric application, so the table starts empty.
        assertEquals(0, rv(main).adapter!!.itemCount)
        main.findViewById<View>(R.id.addRecordBtn).performClick()
        save(startedAddUpdate(main), "Pancakes", "Fluffy, with syrup")
        controller.pause().resume()

        assertEquals(listOf("Pancakes"), names(main))
        val row = rv(main).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Fluffy, with syrup", row.findViewById<TextView>(R.id.entryTv).text.toString())
        val saved = db.getAllRecords("ID ASC")[0]
        // A record inserted with a null image reads back as the text "null". Its added and updated
        // times match because the add screen passes one timestamp for both.
        assertEquals("null", saved.image)
        assertEquals(saved.addedTime, saved.updatedTime)
    }

    @Test
    fun rowOpensDetailShowingNameEntryAndDates() {
        // The added and updated times differ, so the test can tell which date view shows which
        // time.
        val id = db.insertRecord("Omelette", "Three eggs", null, "1700000000000", "1710000000000")
        val main = open().get()
        rv(main).findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val intent = shadowOf(main).nextStartedActivity
        assertEquals(RecordDetailActivity::class.java.name, intent.component!!.className)
        assertEquals(id.toString(), intent.getStringExtra("RECORD_ID"))
        val detail = Robolectric.buildActivity(RecordDetailActivity::class.java, intent).setup().get()
        // The pattern and default locale that both date views are expected to use.
        val format = SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.getDefault())
        assertEquals("Omelette", detail.findViewById<TextView>(R.id.nameTv).text.toString())
        assertEquals("Three eggs", detail.findViewById<TextView>(R.id.entryTv).text.toString())
        assertEquals(format.format(Date(1700000000000)), detail.findViewById<TextView>(R.id.addedDateTv).text.toString())
        assertEquals(format.format(Date(1710000000000)), detail.findViewById<TextView>(R.id.updatedDateTv).text.toString())
    }

    @Test
    fun editKeepsIdAndAddedTimeAndSavesTheNewText() {
        val id = db.insertRecord("Soup", "Old text", null, "1700000000000", "1700000000000").toString()
        val controller = open()
        val main = controller.get()
        // The only row's moreBtn opens the Edit/Delete dialog, and choose(0) picks Edit.
        rv(main).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<Button>(R.id.moreBtn).performClick()
        choose(0)

        val edit = startedAddUpdate(main)
        assertEquals("Soup", edit.findViewById<EditText>(R.id.nameEt).text.toString())
        assertEquals("Old text", edit.findViewById<EditText>(R.id.entryEt).text.toString())
        save(edit, "Tomato Soup", "New text")
        controller.pause().resume()

        assertEquals(listOf("Tomato Soup"), names(main))
        val saved = db.getAllRecords("ID ASC").single()
        assertEquals(id, saved.id)
        assertEquals("New text", saved.entry)
        assertEquals("1700000000000", saved.addedTime)
        // Only the updated time changes: it becomes the save's current time, which differs from
        // the seeded value.
        assertNotEquals("1700000000000", saved.updatedTime)
    }

    @Test
    fun deleteRemovesTheRowAndTheRecord() {
        db.insertRecord("Old", "a", null, "1700000000000", "1700000000000")
        db.insertRecord("New", "b", null, "1700000001000", "1700000001000")
        val main = open().get()
        // Row 0 is "New", because the list shows the newest record first; deleting it leaves
        // "Old".
        rv(main).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<Button>(R.id.moreBtn).performClick()
        choose(1)

        assertEquals(listOf("Old"), names(main))
        assertEquals(listOf("Old"), db.getAllRecords("ID ASC").map { it.name })
    }

    @Test
    fun sortDialogOrdersByTitleBothWaysAndByAge() {
        db.insertRecord("Bread", "", null, "1700000001000", "1700000001000")
        db.insertRecord("Apple pie", "", null, "1700000003000", "1700000003000")
        db.insertRecord("Cake", "", null, "1700000002000", "1700000002000")
        val controller = open()
        val main = controller.get()
        // The default order is by added time, newest first, not by id or insert order: Apple pie
        // (…3000), Cake (…2000), Bread (…1000).
        assertEquals(listOf("Apple pie", "Cake", "Bread"), names(main))

        val expected = listOf(
            listOf("Apple pie", "Bread", "Cake"), listOf("Cake", "Bread", "Apple pie"),
            listOf("Apple pie", "Cake", "Bread"), listOf("Bread", "Cake", "Apple pie"))
        // The options in dialog order are: 0 title A to Z, 1 title Z to A, 2 newest added first, 3
        // oldest added first.
        for ((option, order) in expected.withIndex()) {
            menu(main, R.id.action_sort)
            choose(option)
            assertEquals(order, names(main))
        }
        // After resume the list keeps the last chosen order, oldest first, instead of going back
        // to the default.
        controller.pause().resume()
        assertEquals(expected[3], names(main))
    }

    @Test
    fun searchShowsTheRecordsWhoseNameHoldsTheTextAndClosingItListsAllAgain() {
        db.insertRecord("Mushroom Soup", "", null, "1700000001000", "1700000001000")
        db.insertRecord("Fried Rice", "", null, "1700000002000", "1700000002000")
        db.insertRecord("Chicken Soup", "", null, "1700000003000", "1700000003000")
        val main = open().get()
        val item = shadowOf(main).optionsMenu.findItem(R.id.action_search)
        item.expandActionView()
        (item.actionView as SearchView).setQuery("soup", true)
        assertEquals(setOf("Mushroom Soup", "Chicken Soup"), names(main).toSet())

        // Collapsing the search view brings back every row.
        item.collapseActionView()
        assertEquals(setOf("Chicken Soup", "Fried Rice", "Mushroom Soup"), names(main).toSet())
    }

    @Test
    fun backupThenRestoreIntoAnEmptiedTableBringsTheRowsBackWhole() {
        shadowOf(context).grantPermissions(WRITE_EXTERNAL_STORAGE)
        // Quotes, a comma, a newline and backslashes check that the CSV round trip escapes these
        // characters and restores them exactly.
        val name = "Mum's \"best\" waffles"
        val entry = "Flour, 2 eggs, milk\n2 min a side, C:\\ \\\"crisp\\"
        db.insertRecord(name, entry, null, "1700000001000", "1700000001000")
        db.insertRecord("Tea", "sweet", null, "1700000002000", "1700000002000")
        val controller = open()
        val main = controller.get()
        menu(main, R.id.action_backup)
        assertEquals("Backup Exported to " + backup.path, ShadowToast.getTextOfLatestToast())
        assertTrue(backup.exists())

        // The table is cleared and the list reloaded, so any rows that come back can only come
        // from the file.
        db.deleteAllRecords()
        controller.pause().resume()
        assertEquals(emptyList<String>(), names(main))
        menu(main, R.id.action_restore)
        assertEquals(setOf(name, "Tea"), names(main).toSet())
        val row = rv(main).findViewHolderForAdapterPosition(names(main).indexOf(name))!!.itemView
        assertEquals(entry, row.findViewById<TextView>(R.id.entryTv).text.toString())
        row.performClick()
        val detail = Robolectric.buildActivity(RecordDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertEquals(name, detail.findViewById<TextView>(R.id.nameTv).text.toString())
        assertEquals(entry, detail.findViewById<TextView>(R.id.entryTv).text.toString())
        // A record without an image shows the logob drawable on the detail screen.
        assertEquals(R.drawable.logob, shadowOf(detail.findViewById<ImageView>(R.id.profileIv).drawable).createdFromResId)
        assertEquals(setOf(entry, "sweet"), db.getAllRecords("ID ASC").map { it.entry }.toSet())
        // Restore keeps each row's original added time, in the original id order.
        assertEquals(listOf("1700000001000", "1700000002000"), db.getAllRecords("ID ASC").map { it.addedTime })
    }

    @Test
    fun deniedPermissionShowsPermissionDeniedAndGrantedOneRunsTheBackup() {
        val main = open().get()
        // Both menu items ask for WRITE_EXTERNAL_STORAGE while it is not granted, and a denial
        // shows a toast and writes nothing.
        for (item in listOf(R.id.action_backup, R.id.action_restore)) {
            menu(main, item)
            val request = shadowOf(main).lastRequestedPermission
            assertEquals(listOf(WRITE_EXTERNAL_STORAGE), request.requestedPermissions.toList())
            main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
            assertEquals("Permission denied", ShadowToast.getTextOfLatestToast())
            // Reset so that the next round's toast check cannot pass on the previous round's
            // toast.
            ShadowToast.reset()
        }
        assertFalse(backup.exists())

        menu(main, R.id.action_backup)
        val request = shadowOf(main).lastRequestedPermission
        // Granting in the result callback runs the pending backup without the menu item being
        // picked again.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertTrue(backup.exists())
    }

    @Test
    fun restoreWithoutFileInsertsNothingAndAShortRowStopsIt() {
        shadowOf(context).grantPermissions(WRITE_EXTERNAL_STORAGE)
        val main = open().get()
        assertFalse(backup.exists())
        menu(main, R.id.action_restore)
        // With no file, restore inserts nothing and shows no toast at all.
        assertEquals(0, db.redordCount())
        assertNull(ShadowToast.getTextOfLatestToast())

        backup.parentFile!!.mkdirs()
        // Row 2 has only two fields. Restore keeps Stew, read before it, then shows "Backup not
        // found" and stops, so Salad after it is never inserted.
        backup.writeText("1,Stew,slow,null,1,2\n2,Broken\n3,Salad,fresh,null,1,2\n")
        menu(main, R.id.action_restore)
        assertEquals("Backup not found", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("Stew"), names(main))
    }

    @Test
    fun dbHelperCountsClearsAndUpdatesNothingForAMissingId() {
        db.insertRecord("A", "a", null, "1", "1")
        db.insertRecord("B", "b", null, "2", "2")
        assertEquals(2, db.redordCount())
        // updateRecord returns 0L for an id that has no row.
        assertEquals(0L, db.updateRecord("999", "X", "x", null, "1", "1"))
        db.deleteAllRecords()
        assertEquals(0, db.redordCount())
    }
}
