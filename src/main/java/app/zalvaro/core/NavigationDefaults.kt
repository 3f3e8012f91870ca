/*
 * Supplies no-op and pass-through defaults for many listener, provider and logger interfaces,
 * together with static helpers in its companion. The helpers resolve and cache a navigator name
 * from a class annotation, build a SavedStateHandle from saved or default bundles, and serialize
 * sorted byte strings into a flat int trie by recursion. The open methods return neutral values,
 * such as false, null or their own argument unchanged, so a subclass can override only what it
 * needs. The logger methods print to standard output.
 */
package app.zalvaro.core

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import android.text.TextUtils
import android.text.method.KeyListener
import android.text.method.TransformationMethod
import android.util.SparseIntArray
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.b1_2
import androidx.preference.ListPreference
import androidx.preference.Preference
import com.criyagen.R
import com.google.android.gms.internal.measurement.j7_2
import com.google.android.gms.internal.measurement.l7_2
import fa.ChatUtils
import fa.EmptyResult
import fa.Request
import fa.Result
import app.sequence.Sequences
import app.actions.Destination
import app.actions.Graph
import app.actions.NavigatorName
import app.actions.NavigatorNames
import logging.LevelLogger as Logger2
import ui.addfarm.Provider
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import app.util3.Callback
import kotlin.math.min
import fn.TrieNode
import fn.TrieSink
import ln.Listener
import app.prefs.Factory
import od.FlagRegistry
import od.ValueSupplier
import p1.StateController
import p1.StateOwner
import app.prefs.SummaryProvider
import rl.ElementKey
import rm.Item
import rm.ItemClickListener

open class NavigationDefaults() : Factory, ChatUtils, Logger2, ElementKey, Callback, Provider, Listener,
    ValueSupplier, SummaryProvider, ItemClickListener {

    constructor(variant: Int) : this()

    companion object {
        // This mutable slot starts as null; the five instances below are separate objects that
        // hold no state.
        @JvmField
        var current: NavigationDefaults? = null

        @JvmField
        val nullTarget: NavigationDefaults = NavigationDefaults()
        @JvmField
        val noopTarget: NavigationDefaults = NavigationDefaults()
        @JvmField
        val defaultTarget: NavigationDefaults = NavigationDefaults()
        @JvmField
        val emptyTarget: NavigationDefaults = NavigationDefaults()
        @JvmField
        val fallbackTarget: NavigationDefaults = NavigationDefaults()

        // Names are cached in NavigatorNames.cache per class, so the annotation is read only the
        // first time a class is looked up.
        fun getNavigatorName(c: Class<*>): String {
            val map = NavigatorNames.cache
            var name = map[c]
            if (name == null) {
                val annotation: NavigatorName? = c.getAnnotation(NavigatorName::class.java)
                name = annotation?.value
                // require throws IllegalArgumentException when the annotation is absent or its
                // value is empty, so nothing is cached for that class.
                require(isNonEmpty(name)) { "No @Navigator.Name annotation found for ".plus(c.simpleName) }
                map[c] = name
            }
            return name!!
        }

        fun isNonEmpty(msg: String?): Boolean {
            return msg != null && msg.isNotEmpty()
        }

        fun createViewModelProvider(owner: StateOwner): StateController {
            return StateController(owner)
        }

        //depth: current nesting level
        fun writeTrie(
            startIndex: Long, sink: TrieSink, depth: Int,
            strings: ArrayList<TrieNode>, left: Int, right: Int, indices: ArrayList<Int>
        ) {
            require(left < right)
            for (i in left until right) {
                val string = strings[i]
                require(string.depth() >= depth)
            }
            //fetch first and last node
            var from = strings[left]
            val to = strings[right - 1]
            //fetch index
            var fromIndex = -1
            // An entry that ends exactly at depth gives its index as this node's fromIndex and is
            // skipped; if none ends here, fromIndex is -1.
            val leftFrom = if (depth == from.depth()) {
                fromIndex = indices[left]
                from = strings[left + 1]
                left + 1
            } else {
                left
            }
            // When the first and last entries differ at depth, a branch node is written; otherwise
            // every entry shares that byte and a prefix node is written.
            if (from.byteAt(depth) != to.byteAt(depth)) {
                var selectionChoices = 1
                for (i in leftFrom + 1 until right) {
                    if (strings[i - 1].byteAt(depth) != strings[i].byteAt(depth)) {
                        selectionChoices++
                    }
                }
                // This is the int position where this node's children start, after a 2-int header,
                // the choice bytes and the choice slots. For example, with 3 choices, an empty
                // sink and startIndex 0, children start at 2 + 2*3 = 8.
                val stringPoolSize = (sink.length / 4) + startIndex + 2 + 2 * selectionChoices
                sink.writeInt(selectionChoices)
                sink.writeInt(fromIndex)
                for (i in leftFrom until right) {
                    val b = strings[i].byteAt(depth)
                    if (i == leftFrom || b != strings[i - 1].byteAt(depth)) {
                        // Each distinct byte is written once, masked to the range 0 to 255.
                        sink.writeInt(b.toInt() and 0xFF)
                    }
                }
                val offsets = TrieSink()
                var rangeStart = leftFrom
                while (rangeStart < right) {
                    val rangeByte = strings[rangeStart].byteAt(depth)
                    var rangeEnd = right
                    for (i in rangeStart + 1 until right) {
                        if (rangeByte != strings[i].byteAt(depth)) {
                            rangeEnd = i
                            break
                        }
                    }
                    // A range that holds more than one entry, or one entry that goes on past this
                    // byte, gets a child node. Its slot holds the negated absolute offset of the
                    // child, so a negative slot marks a pointer and a non-negative slot marks a
                    // leaf index.
                    if (rangeStart + 1 != rangeEnd || depth + 1 != strings[rangeStart].depth()) {
                        sink.writeInt(((offsets.length / 4) + stringPoolSize).toInt() * -1)
                        writeTrie(
                            stringPoolSize,
                            offsets,
                            depth + 1,
                            strings,
                            rangeStart,
                            rangeEnd,
                            indices
                        )
                    } else {
                        sink.writeInt(indices[rangeStart])
                    }
                    rangeStart = rangeEnd
                }
                // The children are gathered in a separate sink and appended after all the slots,
                // which matches the offsets computed from stringPoolSize.
                sink.append(offsets)
            } else {
                var prefix = 0
                // Sorted order means that the bytes shared by the first and last entries are
                // shared by every entry between them, so only those two are compared.
                for (i in depth until min(from.depth(), to.depth())) {
                    if (from.byteAt(i) != to.byteAt(i)) {
                        break
                    }
                    prefix++
                }
                val stringPoolSize = (sink.length / 4) + startIndex + 2 + prefix + 1
                // A prefix node stores the negated prefix length where a branch node stores a
                // positive choice count, so the sign of the first int tells the two kinds apart.
                sink.writeInt(-prefix)
                sink.writeInt(fromIndex)
                for (i in depth until depth + prefix) {
                    sink.writeInt(from.byteAt(i).toInt() and 0xFF)
                }
                if (leftFrom + 1 == right) {
                    // A lone remaining entry must end exactly where the prefix ends, or check
                    // throws IllegalStateException.
                    check(depth + prefix == strings[leftFrom].depth())
                    sink.writeInt(indices[leftFrom])
                } else {
                    val offsets = TrieSink()
                    sink.writeInt(((offsets.length / 4) + stringPoolSize).toInt() * -1)
                    writeTrie(
                        stringPoolSize,
                        offsets,
                        depth + prefix,
                        strings,
                        leftFrom,
                        right,
                        indices
                    )
                    sink.append(offsets)
                }
            }
        }

        fun lastElement(graph: Graph): Destination {
            return Sequences.generate(graph.findNode(graph.startId, true), b1_2.H).last() as Destination
        }

        fun restoreSavedState(
            savedState: Bundle?,
            defaultState: Bundle?
        ): SavedStateHandle {
            // Default values are used only when there is no saved state; they are copied into a
            // new map.
            if (savedState == null) {
                if (defaultState == null) {
                    return SavedStateHandle()
                }
                val state = HashMap<String, Any?>()
                for (key in defaultState.keySet()) {
                    state[key] = defaultState[key]
                }
                return SavedStateHandle(state)
            }
            val keys: ArrayList<Parcelable>? = savedState.getParcelableArrayList("keys")
            val values: ArrayList<Parcelable>? = savedState.getParcelableArrayList("values")
            // The saved bundle must hold parallel "keys" and "values" lists of equal size, or
            // IllegalStateException is thrown.
            if (keys == null || values == null || keys.size != values.size) {
                throw IllegalStateException("Invalid bundle passed as restored state")
            }
            val map = mutableMapOf<String, Any?>()
            var i = 0
            val size = keys.size
            // keys[i] is paired with values[i]; a key that appears again overwrites the earlier
            // value.
            while (i < size) {
                map[keys[i] as String] = values[i]
                i++
            }
            return SavedStateHandle(map)
        }
    }

    override fun provideSummary(preference: Preference): CharSequence? {
        // The cast throws ClassCastException for any preference that is not a ListPreference.
        val pref = preference as ListPreference
        // A null or empty entry shows the not_set string instead of a blank summary.
        if (TextUtils.isEmpty(pref.entry)) {
            return pref.context.getString(R.string.not_set)
        } else {
            return pref.entry
        }
    }

    override fun zza(): Any {
        val flags = FlagRegistry.flags
        j7_2.b.zza() as l7_2
        return l7_2.b.b() as Long
    }

    open fun isEnabled(): Boolean {
        return false
    }

    open fun currentNanoTime(): Long {
        // Wall-clock milliseconds are scaled to nanoseconds, so the resolution stays at 1 ms: 1500
        // ms becomes 1,500,000,000 ns.
        return TimeUnit.MILLISECONDS.toNanos(System.currentTimeMillis())
    }

    override fun getDefaultValue(c0: Request): Result {
        return EmptyResult.INSTANCE
    }

    override fun log(level: Level, msg: String) {
        println("[$level] $msg")
    }

    /**
     * Both the message and the stack trace go to System.out, not System.err.
     */
    override fun logError(level: Level, msg: String, throwable: Throwable) {
        println("[$level] $msg")
        throwable.printStackTrace(System.out)
    }

    override fun flush() {
        // Do nothing.
    }

    open fun setPrimaryFlag(flag: Boolean) {
        // Do nothing.
    }

    open fun setSecondaryFlag(flag: Boolean) {
        // Do nothing.
    }

    override fun castResult(cast_result: Any?): Any? {
        // Null passes through; a non-null value that is not an Item throws ClassCastException.
        return cast_result as Item?
    }

    open fun onActivityAttached(activity: Activity) {
        // Do nothing.
    }

    /**
     * The sparse-array and wrap methods are open defaults that return null or their input
     * unchanged, so no sparse arrays are supplied and input connections, transformations, key
     * listeners and filters pass through unaltered.
     */
    open fun getSparseArrayDefaults(): Array<SparseIntArray>? = null
    open fun getSparseArraysFor(activity: Activity): Array<SparseIntArray>? = null
    open fun getSparseArrays(): Array<SparseIntArray>? = null
    open fun wrapInputConnection(targetConnection: InputConnection, editorInfo: EditorInfo): InputConnection = targetConnection
    open fun wrapTransformation(method: TransformationMethod): TransformationMethod = method
    open fun wrapKeyListener(keyListener: KeyListener): KeyListener = keyListener
    open fun filterInputs(filters: Array<InputFilter>): Array<InputFilter> = filters
}
