/*
 * Runs the picker in three steps: onCreate styles and wires the views, a coroutine loads the image
 * list off the main thread, and taps change the tick list until apply returns the result. Three
 * collections share the state: items is the grid's content, paths maps each item to its file path
 * from the same query, and selected keeps the ticked items in tick order, which also gives every
 * cell its number. Each change ends in showSelection, which redraws the grid and the button.
 */
package com.raldador.aifemhealth.matisse.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raldador.aifemhealth.databinding.ActivityMatisseBinding
import com.raldador.aifemhealth.databinding.FragmentMediaSelectionBinding
import com.raldador.aifemhealth.databinding.MediaGridItemBinding
import com.raldador.aifemhealth.matisse.MimeType
import com.raldador.aifemhealth.matisse.internal.entity.Item
import com.raldador.aifemhealth.matisse.internal.entity.PickerConfig
import com.raldador.aifemhealth.matisse.internal.ui.widget.MediaGrid
import com.raldador.aifemhealth.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The picker: lists the device's images from MediaStore, newest first, lets the user tick up to
 * config.maxSelectable of them and hands them back as content Uris (EXTRA_RESULT_SELECTION) and
 * file paths (EXTRA_RESULT_SELECTION_PATH), in the order they were ticked.
 */
class MatisseActivity : AppCompatActivity() {
    companion object {
        const val EXTRA_RESULT_SELECTION = "extra_result_selection"
        const val EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path"
        const val EXTRA_RESULT_ORIGINAL_ENABLE = "extra_result_original_enable"

        /** The request being shown; SelectionCreator.forResult sets it before starting this screen. */
        var config = PickerConfig(MimeType.ofImage())
    }

    private lateinit var binding: ActivityMatisseBinding
    private val items = ArrayList<Item>()
    /**
     * The loading coroutine fills this in step with items, so applySelection finds a path for
     * every selectable item.
     */
    private val paths = HashMap<Item, String>()
    /**
     * Order matters here: an item's position in this list plus one is the number its cell shows
     * when countable.
     */
    private val selected = ArrayList<Item>()

    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(MediaGridItemBinding.inflate(layoutInflater, parent, false).root) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // indexOf gives -1 for an unpicked item, so the cell gets 0 and draws an empty circle,
            // while the third tick has index 2 and shows 3. The cast needs the item layout's root
            // to be a MediaGrid, or it throws ClassCastException.
            val item = items[position]
            (holder.itemView as MediaGrid).bindMedia(item, config, selected.indexOf(item) + 1)
            // The listener is set on every bind and replaces the one from the holder's previous
            // item, so a recycled cell always toggles the item it now shows.
            holder.itemView.setOnClickListener { toggle(item) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // setTheme must come before super.onCreate and setContentView for the request's theme to
        // style the window and the inflated views.
        setTheme(config.themeId)
        super.onCreate(savedInstanceState)
        binding = ActivityMatisseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.originalLayout.isVisible = config.originalEnable
        binding.originalLayout.setOnClickListener { binding.original.checked = !binding.original.checked }
        // The selection layout is inflated straight into the container. Its RecyclerView has three
        // columns, the same third of the screen that MediaGrid assumes before layout.
        FragmentMediaSelectionBinding.inflate(layoutInflater, binding.container, true).recyclerview.let {
            it.layoutManager = GridLayoutManager(this, 3)
            it.adapter = adapter
        }
        binding.buttonApply.setOnClickListener { applySelection() }
        // Sets the button to its disabled 使用 state before any image has loaded.
        showSelection()
        lifecycleScope.launch {
            // The query runs on the IO dispatcher, and its results are added on the main thread,
            // so the adapter never reads items while the list grows. The coroutine ends with the
            // activity's lifecycle.
            val found = withContext(Dispatchers.IO) { queryImages() }
            found.forEach { (item, path) -> items.add(item); paths[item] = path }
            binding.emptyView.isVisible = items.isEmpty()
            showSelection()
        }
    }

    /** The items of the configured types that pass the filter, each with its file path. */
    private fun queryImages(): List<Pair<Item, String>> {
        // Each MimeType's toString is its MIME name and becomes a query argument. With all five
        // types the selection reads mime_type IN (?, ?, ?, ?, ?), one placeholder per argument.
        val types = config.mimeTypes.map { it.toString() }
        val cursor = contentResolver.query(
            MediaStore.Files.getContentUri("external"),
            arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE,
                MediaStore.MediaColumns.SIZE, "duration"),
            "${MediaStore.MediaColumns.MIME_TYPE} IN (${types.joinToString { "?" }})", types.toTypedArray(),
            "${MediaStore.MediaColumns.DATE_MODIFIED} DESC"
        ) ?: return emptyList()
        val found = ArrayList<Pair<Item, String>>()
        // use closes the cursor even when reading throws.
        cursor.use {
            while (it.moveToNext()) {
                val item = Item.fromCursor(it)
                // With no filter the call yields null, which is not false, so the item is kept.
                // Only a filter that answers false drops an item.
                if (config.mediaFilter?.accepts(item) != false) {
                    // A null DATA path is stored as an empty string, so the returned path list
                    // never holds null.
                    found.add(item to (it.getString(it.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)) ?: ""))
                }
            }
        }
        return found
    }

    /** With room for one pick only, a new tick replaces the old one. */
    private fun toggle(item: Item) {
        // remove returns true when the item was already ticked, so a second tap unticks it. Later
        // picks then move up one: unticking number 2 of 3 turns the old 3 into 2.
        if (!selected.remove(item)) {
            // When the list is full and the limit is above 1, the tap shows a toast and changes
            // nothing, as with the tenth tap when nine are picked. Any limit of 1 or less clears
            // the list and adds the new item, so exactly one pick remains.
            if (selected.size >= config.maxSelectable) {
                if (config.maxSelectable > 1) {
                    ToastUtils.show("最多只能选择${config.maxSelectable}张")
                    return
                }
                selected.clear()
            }
            selected.add(item)
        }
        showSelection()
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    private fun showSelection() {
        // Every cell is rebound, because one tick or untick can change the numbers of all later
        // picks.
        adapter.notifyDataSetChanged()
        binding.buttonApply.isEnabled = selected.isNotEmpty()
        binding.buttonApply.text = if (selected.isEmpty()) "使用" else "使用(${selected.size})"
    }

    private fun applySelection() {
        // Both lists follow selected, so the n-th Uri and the n-th path belong to the same image.
        // getValue finds every path, because each tickable item got its path when it was added to
        // items. When the original toggle is hidden, its flag is still sent and stays false.
        setResult(RESULT_OK, Intent()
            .putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, ArrayList(selected.map { it.contentUri }))
            .putStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH, ArrayList(selected.map { paths.getValue(it) }))
            .putExtra(EXTRA_RESULT_ORIGINAL_ENABLE, binding.original.checked))
        finish()
    }
}
