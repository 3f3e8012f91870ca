package app.crops.ui

import androidx.appcompat.app.AppCompatActivity

/** The recommended crop calendar (extras crop, cropId, cropName, sow_date, is_from_onboarding); written in full by its part. */
class GarviLiaActivity : AppCompatActivity()
