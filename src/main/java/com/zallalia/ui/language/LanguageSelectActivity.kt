/*
 * Shows the languages from the server and preselects one. A "LANG_ID" extra takes precedence;
 * otherwise the stored "language_code" is parsed as a number. onCreate records the login flag and
 * seeds the selected id and name, which the list callback and the Continue handler read and
 * change. The language list comes from a PrefsReaderTask run inside a liveData block and reaches
 * the screen through an observer.
 */
package com.zallalia.ui.language

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.liveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.PreferencesHelper
import app.holder.ClickHandler
import app.language.LanguageSelectCallback
import app.renmerio.ObserverWrapper
import app.sync.PrefsReaderTask
import app.sync.ZaldeVioViewModel
import app.ui.binding.LanguageSelectBinding
import com.zallalia.data.model.User
import kotlinx.coroutines.Dispatchers
import n2.HomeAdapter

/**
 * The language choice: the server's languages, the saved one (or the one passed as LANG_ID)
 * marked, else id 1. A tap picks a language (LanguageSelectCallback 1); Continue stores it and
 * opens sign-in, or, signed in, saves it on the server and opens the dashboard (ClickHandler 23).
 */
class LanguageSelectActivity : AppCompatActivity() {
    lateinit var binding: LanguageSelectBinding
    lateinit var languageAdapter: HomeAdapter
    /**
     * True exactly when savedLanguageId is not null.
     */
    @JvmField var hasSavedLanguage: Boolean? = null
    @JvmField var savedLanguageId: Int? = null
    @JvmField var selectedLanguageId: Int? = null
    @JvmField var selectedLanguageName: String? = null
    @JvmField var selectedLanguageCode: String? = null
    @JvmField var isLoggedIn: Boolean? = null
    @JvmField var user: User? = null
    val viewModel: ZaldeVioViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LanguageSelectBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val prefs = PreferencesHelper.createHelper(this)
        isLoggedIn = prefs.getBoolean("is_logged_in", false)
        // A null extra gives null, and an extra of any type other than Int fails the cast. With
        // LANG_ID 3, the saved id is 3 whatever is stored.
        val passedId = if (intent.hasExtra("LANG_ID")) intent.getSerializableExtra("LANG_ID") as Int? else null
        // toIntOrNull yields null for "" or non-numeric text. For example, "2" gives 2 and ""
        // gives null.
        savedLanguageId = passedId ?: prefs.getString("language_code", "").toIntOrNull()
        hasSavedLanguage = savedLanguageId != null
        selectedLanguageId = savedLanguageId
        // The stored name is read only when an id was found, so the id and name are either both
        // set or both null.
        selectedLanguageName = if (savedLanguageId != null) prefs.getString("language", "") else null
        // Starts empty rather than null.
        selectedLanguageCode = ""

        languageAdapter = HomeAdapter(this, LanguageSelectCallback(this, 1))
        binding.languageRecycler.layoutManager = LinearLayoutManager(this)
        binding.languageRecycler.adapter = languageAdapter
        binding.continueButton.setOnClickListener(ClickHandler(23, this))

        // The block starts once the observer is active and runs on Dispatchers.IO. It passes its
        // LiveDataScope to the task, which emits the result for the observer on the main thread.
        liveData<Any?>(Dispatchers.IO) { PrefsReaderTask(viewModel, this@LanguageSelectActivity).execute(this) }
            .observe(this, ObserverWrapper(0, LanguageSelectCallback(this, 0)))
    }
}
