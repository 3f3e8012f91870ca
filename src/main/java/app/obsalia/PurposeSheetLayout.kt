package app.obsalia

import com.google.android.flexbox.FlexboxLayoutManager

/* The purpose sheet's chips flow as FlexboxLayoutManager lays them: F the direction, E the justification. */

fun FlexboxLayoutManager.F(direction: Int) {
    flexDirection = direction
}

fun FlexboxLayoutManager.E(justify: Int) {
    justifyContent = justify
}
