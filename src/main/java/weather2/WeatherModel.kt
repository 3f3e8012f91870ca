package weather2

import androidx.lifecycle.ViewModel

/** The weather screens' view model; the weather requests run through [WeatherRepository]. */
class WeatherModel : ViewModel()
