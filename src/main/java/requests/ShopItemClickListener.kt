package requests

import android.content.Context

/** What the drone service screen asks the farmer's visit list for: the farmer, and a search text or null. */
class ShopItemClickListener(val context: Context, val farmerId: Int?, val search: String?)
