/*
 * Keeps one untyped list that can hold alternating header names and values (turned into a
 * QuestionAdapter by build), TranscoderEntry records (searched by findTranscoder and
 * findTranscoders) or EncoderEntry records (searched by findConverter). Each method casts the
 * elements to the type it expects, so an instance must be filled and read in only one of these
 * ways. The three lookups are synchronized on the instance, while add, build and removeAll are
 * not.
 */
package app.viewmodel

import app.network.AppHelper
import app.util2.HeaderChecks
import codec.DataEncoder
import encode.EncoderEntry
import gm.StringUtils
import question.QuestionAdapter
import transcode.Transcoder
import transcode.TranscoderEntry

class HeaderList {

    // Shared backing list: header names and values in alternating order, or registry entries
    @JvmField
    val namesAndValues: ArrayList<Any>

    constructor() {
        namesAndValues = ArrayList(20)
    }

    fun add(name: String, value: String) {
        HeaderChecks.checkName(name)
        HeaderChecks.checkValue(value, name)
        HeaderChecks.addLenient(this, name, value)
    }

    fun build(): QuestionAdapter {
        @Suppress("UNCHECKED_CAST")
        val data =
            (namesAndValues as ArrayList<String>).toTypedArray()
        // The array keeps names and values interleaved, for example [name0, value0, name1,
        // value1].
        return QuestionAdapter(data)
    }

    @Synchronized
    fun findTranscoder(
        resourceClass: Class<*>,
        transcodeClass: Class<*>
    ): Transcoder {
        // A resource that already is the target type needs no conversion, so the identity
        // transcoder is returned without searching the entries.
        return if (transcodeClass.isAssignableFrom(resourceClass)) {
            AppHelper.identityTranscoder
        } else {
            @Suppress("UNCHECKED_CAST")
            for (entry in namesAndValues as ArrayList<TranscoderEntry>) {
                // The first entry that accepts the resource and produces a subtype of the target
                // is returned, so registration order decides between several matches.
                if (entry.fromClass.isAssignableFrom(resourceClass) && transcodeClass.isAssignableFrom(entry.toClass)) {
                    return entry.transcoder
                }
            }
            throw IllegalArgumentException("No transcoder registered to transcode from $resourceClass to $transcodeClass")
        }
    }

    @Synchronized
    fun findConverter(dataClass: Class<*>): DataEncoder? {
        val subList = namesAndValues

        var i = 0
        val size: Int = subList.size
        while (i < size) {
            val entry = subList[i] as EncoderEntry
            // Returns the first entry whose class is the given class or one of its supertypes, and
            // null when none match.
            if (entry.dataClass.isAssignableFrom(dataClass)) {
                return entry.encoder
            }
            i++
        }
        return null
    }

    @Synchronized
    fun findTranscoders(
        resourceClass: Class<*>,
        transcodeClass: Class<*>
    ): java.util.ArrayList<Class<*>> {
        val arrayList = ArrayList<Class<*>>()
        // This is the same shortcut as in findTranscoder, so the list holds only the target class.
        if (transcodeClass.isAssignableFrom(resourceClass)) {
            arrayList.add(transcodeClass)
            return arrayList
        }
        @Suppress("UNCHECKED_CAST")
        for (entry in namesAndValues as ArrayList<TranscoderEntry>) {
            // Collects each distinct output class reachable through one entry, in registration
            // order.
            if (entry.fromClass.isAssignableFrom(resourceClass) && transcodeClass.isAssignableFrom(entry.toClass) && !arrayList.contains(
                    entry.toClass
                )
            ) {
                arrayList.add(entry.toClass)
            }
        }
        return arrayList
    }

    // Only kind 5 starts with room for 20 elements
    constructor(kind: Int) {
        namesAndValues = if (kind == 5) ArrayList(20) else ArrayList()
    }

    fun removeAll(name: String) {
        var i = 0
        while (i < namesAndValues.size) {
            if (StringUtils.S(name, namesAndValues[i] as String, true)) {
                namesAndValues.removeAt(i) // name
                namesAndValues.removeAt(i) // value
                // Together with the step below, this leaves i unchanged, so the pair that shifted
                // into slot i is checked next. For example, a match at 2 removes slots 2 and 3 and
                // then checks 2 again.
                i -= 2
            }
            i += 2
        }
    }
}
