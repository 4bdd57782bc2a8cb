/*
 * Binds each ModelRecord in the passed list to a row_record row that shows its name and entry. A
 * tap on the row starts RecordDetailActivity with the record id. The row's button opens an
 * Edit/Delete dialog. Edit starts AddUpdateRecordActivity with every field of the record and
 * isEditMode set. Delete removes the record through MyDbHelper, then removes it from recordList at
 * the holder's current position. recordList is the list object the caller handed in, so removals
 * here change that list in place, and getItemCount follows it.
 */
package com.lanvilio.android.blurrycs001.Cooking_Basic_Recipes

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows one row per record in MainActivity's list: its name and entry. A tap opens the record's
 * details; the row's button offers Edit and Delete.
 */
class AdapterRecord(private val context: Context, private val recordList: ArrayList<ModelRecord>) :
    RecyclerView.Adapter<AdapterRecord.HolderRecord>() {

    /**
     * One helper per adapter, built on the same context; in this class it is used only for
     * deletes.
     */
    private val dbHelper = MyDbHelper(context)

    /**
     * Looks up the three row views once per holder, so binds reuse them instead of searching the
     * layout again.
     */
    class HolderRecord(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameTv: TextView = itemView.findViewById(R.id.nameTv)
        val entryTv: TextView = itemView.findViewById(R.id.entryTv)
        val moreBtn: Button = itemView.findViewById(R.id.moreBtn)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HolderRecord {
        return HolderRecord(LayoutInflater.from(context).inflate(R.layout.row_record, parent, false))
    }

    override fun getItemCount(): Int {
        return recordList.size
    }

    override fun onBindViewHolder(holder: HolderRecord, position: Int) {
        val model = recordList[position]
        holder.nameTv.text = model.name
        holder.entryTv.text = model.entry

        // The listener captures this position's model, and a recycled holder gets a new listener
        // on every bind.
        holder.itemView.setOnClickListener {
            val intent = Intent(context, RecordDetailActivity::class.java)
            intent.putExtra("RECORD_ID", model.id)
            context.startActivity(intent)
        }
        holder.moreBtn.setOnClickListener {
            showMoreDialog(model, holder)
        }
    }

    private fun showMoreDialog(model: ModelRecord, holder: HolderRecord) {
        // The item index picks the branch below: 0 is Edit and 1 is Delete, so reordering this
        // array swaps the actions.
        val options = arrayOf("Edit", "Delete")
        AlertDialog.Builder(context)
            .setItems(options) { _, which ->
                if (which == 0) {
                    // The record's fields go along, so the edit screen opens filled in.
                    val intent = Intent(context, AddUpdateRecordActivity::class.java)
                    intent.putExtra("ID", model.id)
                    intent.putExtra("NAME", model.name)
                    intent.putExtra("ENTRY", model.entry)
                    intent.putExtra("IMAGE", model.image)
                    intent.putExtra("ADDED_TIME", model.addedTime)
                    intent.putExtra("isEditMode", true)
                    context.startActivity(intent)
                } else if (which == 1) {
                    dbHelper.deleteRecord(model.id)
                    // The position is read from the holder at click time, not taken from bind
                    // time, because earlier deletes may have shifted the rows. The list removal
                    // comes before notifyItemRemoved, so the item count already matches when the
                    // RecyclerView asks.
                    val position = holder.adapterPosition
                    recordList.removeAt(position)
                    notifyItemRemoved(position)
                }
            }
            .show()
    }
}
