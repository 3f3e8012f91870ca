package app.renrodex

import android.content.Context

/** What the soil-test list asks for: the crop, and the farmer whose tests are listed. */
class EvvoMexQuery(val cropId: Int?, val context: Context, val farmerId: Int?)
