package hyperion

import com.google.android.material.color.MaterialColors

/** The surface colour [from] with the overlay colour [to] laid over it at alpha [fraction] (Material's layer). */
fun interpolate(fraction: Float, from: Int, to: Int): Int = MaterialColors.layer(from, to, fraction)
